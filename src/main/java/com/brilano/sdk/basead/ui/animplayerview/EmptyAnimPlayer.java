/*
 * Displays nothing of its own: all five playback hooks it overrides (reset, release, stop, pause
 * and start) are final and empty, so calls to them have no effect on this view.
 */
package com.brilano.sdk.basead.ui.animplayerview;

import android.content.Context;
import android.util.AttributeSet;

public class EmptyAnimPlayer extends BaseAnimPlayerView {

    @Override
    protected final void reset() {

    }

    @Override
    protected final void release() {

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

    public EmptyAnimPlayer(Context context) {
        super(context);
    }

    public EmptyAnimPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyAnimPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
