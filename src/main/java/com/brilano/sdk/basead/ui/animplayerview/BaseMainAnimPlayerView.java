/*
 * Builds a two-layer image player, with a center-cropped background view and a fit-centered
 * rounded foreground view, then loads the image keyed by animationKey into the foreground. init
 * runs the parent's init first and builds the views only afterwards, so inherited state such as
 * animationKey is read after the parent has handled the inputs. Subclasses override
 * setupPlayerViews to add layers or replace them. A failed load is passed to reportError as a
 * render error and is not thrown.
 */
package com.brilano.sdk.basead.ui.animplayerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brilano.sdk.basead.error.AdErrors;
import com.brilano.sdk.basead.player.MediaPlayerListener;
import com.brilano.sdk.basead.ui.WrapRoundImageView;
import com.brilano.sdk.core.common.model.AdConfig;
import com.brilano.sdk.core.common.model.AdData;
import com.brilano.sdk.core.common.res.ImageLoader;
import com.brilano.sdk.core.common.res.ImageRequest;
import com.brilano.sdk.core.common.res.image.RecycleImageView;

import java.util.List;

public abstract class BaseMainAnimPlayerView extends BaseAnimPlayerView {

    /**
     * Views are added in stacking order, and later children draw above earlier ones, so the
     * background goes first. Subclasses that call super get these two layers and can put their own
     * views on top of them.
     */
    protected void setupPlayerViews(Context context) {
        backgroundView = new RecycleImageView(context);
        backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(backgroundView, -1, -1);

        foregroundView = new WrapRoundImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.addRule(13);
        foregroundView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(foregroundView, params);

        // Load the main image sized to the screen and show it in the foreground view
        WrapRoundImageView foregroundView = this.foregroundView;
        // The request is sized to the whole display in pixels, for example 1080 by 2340 on such a
        // screen. The decoded bitmap therefore matches the screen, not this view's measured size.
        ImageLoader.getInstance(getContext())
                .load(new ImageRequest(1, animationKey),
                        getResources().getDisplayMetrics().widthPixels,
                        getResources().getDisplayMetrics().heightPixels,
                        new ImageLoader.LoadCallback() {

                            @Override
                            public void onFail(String str, String str2) {
                                // Every failure maps to the same error code whatever its reason
                                // strings say, and the foreground is left without an image.
                                reportError(AdErrors.create("40003", "Animation render fail"));
                            }

                            @Override
                            public void onSuccess(String str, Bitmap bitmap) {
                                // A bitmap whose key differs from the current animationKey is
                                // dropped. TextUtils.equals also treats two null keys as equal.
                                if (TextUtils.equals(str, animationKey)) {
                                    foregroundView.setImageBitmap(bitmap);
                                }
                            }

                        });
    }

    @Override
    public void init(AdData data, AdConfig config, boolean isPreview, List<Bitmap> bitmaps, MediaPlayerListener mediaPlayerListener) {
        // The parent's init must run before setupPlayerViews, so that anything it stores is
        // visible to this class and to overriding subclasses.
        super.init(data, config, isPreview, bitmaps, mediaPlayerListener);

        // Child views are created with the application context, not with this view's own context.
        Context context = getContext().getApplicationContext();
        setupPlayerViews(context);
    }

    /**
     * Each shorter constructor forwards to the three-argument one, passing null attributes and a
     * zero default style.
     */
    public BaseMainAnimPlayerView(Context context) {
        this(context, null);
    }

    public BaseMainAnimPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseMainAnimPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void loadAnimationInto(WrapRoundImageView target) {
        ImageLoader.getInstance(getContext())
                .load(new ImageRequest(1, animationKey),
                        getResources().getDisplayMetrics().widthPixels,
                        getResources().getDisplayMetrics().heightPixels,
                        new ImageLoader.LoadCallback() {

                            @Override
                            public void onFail(String str, String str2) {
                                reportError(AdErrors.create("40003", "Animation render fail"));
                            }

                            @Override
                            public void onSuccess(String str, Bitmap bitmap) {
                                if (TextUtils.equals(str, animationKey)) {
                                    target.setImageBitmap(bitmap);
                                }
                            }

                        });
    }

}
