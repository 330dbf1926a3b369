/*
 * Shows a click-guide view in place of media playback. init lets the parent handle the inputs,
 * then adds a single GuideToClickView and gives it the first supplied bitmap as its finger image.
 * The playback hooks are final and empty, so start, pause, stop and release never touch the guide
 * view.
 */
package com.brilano.sdk.basead.ui.animplayerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.brilano.sdk.basead.player.MediaPlayerListener;
import com.brilano.sdk.basead.ui.GuideToClickView;
import com.brilano.sdk.core.common.model.AdConfig;
import com.brilano.sdk.core.common.model.AdData;

import java.util.List;

public class GuideToClickAnimPlayerView extends BaseAnimPlayerView {

    private GuideToClickView guideView;

    @Override
    protected final void release() {

    }

    private void addGuideView(Context context) {
        // clearViews runs before the guide view is added, so it cannot remove the new view.
        clearViews();
        GuideToClickView guideToClickView = new GuideToClickView(context);
        guideView = guideToClickView;
        addView(guideToClickView, -1, -1);
        List<Bitmap> list = bitmaps;
        // With a null or empty list, or a first bitmap that is null or recycled, the guide view
        // stays in place but gets no finger image.
        if (list == null || list.size() <= 0) {
            return;
        }
        // The first bitmap, if still usable, is the finger image
        Bitmap bitmap = bitmaps.get(0);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        guideView.setFingerImageResource(bitmap);
    }

    @Override
    public void init(AdData data, AdConfig config, boolean isPreview, List<Bitmap> bitmaps, MediaPlayerListener mediaPlayerListener) {
        super.init(data, config, isPreview, bitmaps, mediaPlayerListener);
        Context context = getContext().getApplicationContext();
        addGuideView(context);
    }

    @Override
    protected final void stop() {

    }

    @Override
    protected final void pause() {

    }

    @Override
    protected final void start() {

    }

    public GuideToClickAnimPlayerView(Context context) {
        super(context);
    }

    public GuideToClickAnimPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideToClickAnimPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
