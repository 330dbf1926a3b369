/*
 * Intercepts Back key events dispatched through this layout. It notifies a listener on each press
 * and, while disableBackKey is set, consumes the Back key so it goes no further. All other keys
 * take the normal dispatch path.
 */
package com.beldezo.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class BackKeyRelativeLayout extends RelativeLayout {

    /**
     * When true, Back key events stop here instead of continuing through dispatch.
     */
    private boolean disableBackKey = false;

    private OnBackKeyListener backKeyListener;

    public BackKeyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDisableBackKey() {
        return disableBackKey;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The listener fires once per press, on key down. Key down and the matching key up
            // are consumed only when disableBackKey is set.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (backKeyListener != null) {
                    backKeyListener.onBackKey();
                }
                return disableBackKey;
            }
            // Other Back actions, such as key up, reach no listener but follow the same consume
            // rule.
            return disableBackKey;
        }
        return super.dispatchKeyEvent(event);
    }

    public void setDisableBackKey(boolean disable) {
        this.disableBackKey = disable;
    }

    /**
     * The listener may be null, in which case presses are only consumed or passed on.
     */
    public void setOnBackKeyListener(OnBackKeyListener listener) {
        this.backKeyListener = listener;
    }

    public interface OnBackKeyListener {
        void onBackKey();
    }
}
