package com.beldezo.app.passcode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.LockPatternView;

/** PIN taps, pattern drags and started-screen checks for the passcode tests. */
final class PasscodeTestSupport {

    static void enterPin(View root, String pin) {
        int[] ids = {R.id.iv_num_0, R.id.iv_num_1, R.id.iv_num_2, R.id.iv_num_3, R.id.iv_num_4,
                R.id.iv_num_5, R.id.iv_num_6, R.id.iv_num_7, R.id.iv_num_8, R.id.iv_num_9};
        for (char c : pin.toCharArray()) {
            root.findViewById(ids[c - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags over the given cells (digits row * 3 + column) of the laid-out pattern view. */
    static void drawPattern(LockPatternView view, String cells) {
        if (view.getWidth() == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY);
            view.measure(spec, spec);
            view.layout(0, 0, 900, 900);
        }
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - 3 * cell) / 2, top = (view.getHeight() - 3 * cell) / 2;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length(); i++) {
            int n = cells.charAt(i) - '0';
            float x = left + cell * (n % 3 + 0.5f), y = top + cell * (n / 3 + 0.5f);
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length() - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the next screen the activity started, or null. */
    static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
