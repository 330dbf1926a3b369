/*
 * Adds a red-packet animation layer above the background and foreground images that the parent
 * sets up. init stores the bitmap list before calling the parent's init, because that call reaches
 * setupPlayerViews, which passes the list to the RedPacketAnimatorView. start, pause and stop are
 * forwarded to the animator when it exists. release frees the animator and recycles the usable
 * bitmaps in the list, so the list cannot be shown again afterwards.
 */
package com.brilano.sdk.basead.ui.animplayerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brilano.sdk.basead.player.MediaPlayerListener;
import com.brilano.sdk.basead.ui.animplayerview.redpacket.RedPacketAnimatorView;
import com.brilano.sdk.core.common.model.AdConfig;
import com.brilano.sdk.core.common.model.AdData;
import com.brilano.sdk.core.common.util.ScreenUtils;

import java.util.List;

public class RedPacketAnimPlayerView extends BaseMainAnimPlayerView {

    private List<Bitmap> packetBitmaps;
    private RedPacketAnimatorView animatorView;

    private ViewGroup.LayoutParams createLayoutParams() {
        if (ScreenUtils.isLandscape(getContext())) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    getContext().getResources().getDisplayMetrics().heightPixels, -1);
            params.addRule(13);
            return params;
        }
        return new ViewGroup.LayoutParams(-1, -1);
    }

    @Override
    public void init(AdData data, AdConfig config, boolean isPreview, List<Bitmap> bitmaps, MediaPlayerListener mediaPlayerListener) {
        // This has to be set before super.init. The parent's init calls setupPlayerViews, which
        // reads packetBitmaps, so assigning it afterwards would hand the animator a null list.
        this.packetBitmaps = bitmaps;
        super.init(data, config, isPreview, bitmaps, mediaPlayerListener);
    }

    @Override
    protected final void release() {
        if (animatorView != null) {
            animatorView.release();
            // With the reference dropped, later start, pause and stop calls do nothing because of
            // their null checks.
            animatorView = null;
        }
        List<Bitmap> list = packetBitmaps;
        if (list != null) {
            for (Bitmap bitmap : list) {
                // Null and already-recycled entries are skipped, so a second release call does not
                // recycle any bitmap twice.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    @Override
    protected final void stop() {
        if (animatorView != null) {
            animatorView.stop();
        }
    }

    @Override
    protected final void pause() {
        if (animatorView != null) {
            animatorView.pause();
        }
    }

    @Override
    protected final void setupPlayerViews(Context context) {
        super.setupPlayerViews(context);

        RedPacketAnimatorView redPacketAnimatorView = new RedPacketAnimatorView(context);
        animatorView = redPacketAnimatorView;

        // In landscape the animation area is as wide as the screen is high, centered
        ViewGroup.LayoutParams params;
        // In landscape a 2340 by 1080 pixel display gives an animation area 1080 pixels wide,
        // centered in the parent. Portrait uses plain ViewGroup params instead.
        if (ScreenUtils.isLandscape(getContext())) {
            RelativeLayout.LayoutParams centeredParams = new RelativeLayout.LayoutParams(
                    getContext().getResources().getDisplayMetrics().heightPixels, -1);
            params = centeredParams;
            centeredParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            params = new ViewGroup.LayoutParams(-1, -1);
        }
        redPacketAnimatorView.setLayoutParams(params);

        // The animator is added after super.setupPlayerViews has run, which makes it the topmost
        // layer.
        animatorView.setBitmapResources(packetBitmaps);
        addView(animatorView);
    }

    public RedPacketAnimPlayerView(Context context) {
        this(context, null);
    }

    public RedPacketAnimPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketAnimPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void start() {
        if (animatorView != null) {
            animatorView.start();
        }
    }

}
