/*
 * Plays an animation built around one main image. A center-cropped background shows a processed
 * copy of the image, and a VpMainImgAnimatorView, created only once the image has loaded, animates
 * the image above it. setupPlayerViews replaces the parent's layers and starts the asynchronous
 * load keyed by animationKey. The animator may not exist yet when start is called, so start sets a
 * pending flag that the load callback honours. pause and stop clear that flag, so a load that
 * finishes later does not start playback by itself.
 */
package com.brilano.sdk.basead.ui.animplayerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brilano.sdk.basead.error.AdErrors;
import com.brilano.sdk.basead.ui.WrapRoundImageView;
import com.brilano.sdk.basead.ui.animplayerview.viewpager.VpMainImgAnimatorView;
import com.brilano.sdk.core.common.res.ImageLoader;
import com.brilano.sdk.core.common.res.ImageRequest;
import com.brilano.sdk.core.common.res.image.RecycleImageView;
import com.brilano.sdk.core.common.util.BitmapProcessor;

public class ViewPagerAnimPlayerView extends BaseMainAnimPlayerView {

    /**
     * Set in setupPlayerViews and read by the load callback, which skips the background when this
     * is null.
     */
    RecycleImageView pagerBackgroundView;
    /**
     * Null until the main image has loaded and again after release. Every use checks for null
     * first.
     */
    ReleasableAnimator animator;
    /**
     * Set when start arrives before the animator exists. The load callback consumes it, and pause
     * and stop clear it.
     */
    boolean pendingStart;

    private void loadAnimationViews() {
        final WrapRoundImageView mainView = new WrapRoundImageView(getContext().getApplicationContext());
        final WrapRoundImageView ornamentView = new WrapRoundImageView(getContext().getApplicationContext());

        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        mainView.setScaleType(scaleType);
        ornamentView.setScaleType(scaleType);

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
                                    if (pagerBackgroundView != null && bitmap != null) {
                                        BitmapProcessor.process(getContext(), bitmap, new BitmapProcessor.Callback() {
                                            @Override
                                            public void onRoundBitmap(Bitmap bitmap2) {
                                                pagerBackgroundView.setImageBitmap(bitmap2);
                                            }
                                        });
                                    }

                                    if (animator == null) {
                                        animator = new VpMainImgAnimatorView(getContext().getApplicationContext());
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                                        params.addRule(RelativeLayout.CENTER_IN_PARENT);

                                        ((View) animator).setLayoutParams(params);
                                        addView((View) animator);

                                        animator.addMainView(bitmap, mainView, ornamentView);
                                    }
                                    // A start requested before the image was ready runs now
                                    if (pendingStart) {
                                        pendingStart = false;
                                        if (animator != null) {
                                            animator.start();
                                        }
                                    }
                                }
                            }

                        });
    }

    @Override
    protected final void setupPlayerViews(Context context) {
        pagerBackgroundView = new RecycleImageView(context);
        pagerBackgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(pagerBackgroundView, -1, -1);

        // These two views go to the animator through addMainView and are not added to this layout
        // directly.
        final WrapRoundImageView mainView = new WrapRoundImageView(getContext().getApplicationContext());
        final WrapRoundImageView ornamentView = new WrapRoundImageView(getContext().getApplicationContext());

        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        mainView.setScaleType(scaleType);
        ornamentView.setScaleType(scaleType);

        // The load is sized to the whole display, for example 1080 by 2340 pixels, rather than to
        // this view.
        ImageLoader.getInstance(getContext())
                .load(new ImageRequest(1, animationKey),
                        getResources().getDisplayMetrics().widthPixels,
                        getResources().getDisplayMetrics().heightPixels,
                        new ImageLoader.LoadCallback() {

                            @Override
                            public void onFail(String str, String str2) {
                                // After a failure no animator is created, so a pending start stays
                                // pending.
                                reportError(AdErrors.create("40003", "Animation render fail"));
                            }

                            @Override
                            public void onSuccess(String str, Bitmap bitmap) {
                                // A result whose key differs from the current animationKey is
                                // dropped entirely: it produces neither a background nor an
                                // animator.
                                if (TextUtils.equals(str, animationKey)) {
                                    if (pagerBackgroundView != null && bitmap != null) {
                                        // The background shows BitmapProcessor's output, while the
                                        // animator gets the unprocessed bitmap.
                                        BitmapProcessor.process(getContext(), bitmap, new BitmapProcessor.Callback() {
                                            @Override
                                            public void onRoundBitmap(Bitmap bitmap2) {
                                                pagerBackgroundView.setImageBitmap(bitmap2);
                                            }
                                        });
                                    }

                                    // The animator is created at most once until release nulls it,
                                    // so a repeated success callback does not stack a second
                                    // animator view.
                                    if (animator == null) {
                                        animator = new VpMainImgAnimatorView(getContext().getApplicationContext());
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                                        params.addRule(RelativeLayout.CENTER_IN_PARENT);

                                        ((View) animator).setLayoutParams(params);
                                        addView((View) animator);

                                        // The animator receives the raw bitmap and both prepared
                                        // image views only after it has been added to this layout.
                                        animator.addMainView(bitmap, mainView, ornamentView);
                                    }
                                    // A start requested before the image was ready runs now
                                    if (pendingStart) {
                                        // The flag is cleared before starting, so each pending
                                        // request starts the animator once.
                                        pendingStart = false;
                                        if (animator != null) {
                                            animator.start();
                                        }
                                    }
                                }
                            }

                        });
    }

    @Override
    protected final void start() {
        if (animator != null) {
            animator.start();
        } else {
            // The animator is created once the image has loaded
            pendingStart = true;
        }
    }

    @Override
    protected final void pause() {
        // Clearing the pending start here stops a load that completes after a pause from starting
        // playback.
        pendingStart = false;
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    protected final void stop() {
        // As with pause, a stop that arrives before the image loads cancels any pending start.
        pendingStart = false;
        if (animator != null) {
            animator.stop();
        }
    }

    @Override
    protected final void release() {
        // Once released, the field is null again. A later start only sets pendingStart and does
        // not touch the released animator.
        if (animator != null) {
            animator.release();
            animator = null;
        }
    }

    /**
     * The shorter constructors forward to the three-argument one with null attributes and a zero
     * default style.
     */
    public ViewPagerAnimPlayerView(Context context) {
        this(context, null);
    }

    public ViewPagerAnimPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerAnimPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
