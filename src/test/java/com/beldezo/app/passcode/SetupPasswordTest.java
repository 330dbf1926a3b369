package com.beldezo.app.passcode;

import static com.beldezo.app.passcode.PasscodeTestSupport.drawPattern;
import static com.beldezo.app.passcode.PasscodeTestSupport.enterPin;
import static com.beldezo.app.passcode.PasscodeTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.SetupPasswordActivity;
import com.beldezo.app.ui.MainActivity;
import com.beldezo.app.ui.RecommendLockActivity;
import com.beldezo.app.ui.view.LockPatternView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.AdPolicy;
import unnamed.PasswordHasher;

@RunWith(RobolectricTestRunner.class)
public class SetupPasswordTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private SetupPasswordActivity start() {
        return Robolectric.buildActivity(SetupPasswordActivity.class).setup().get();
    }

    private String guide(SetupPasswordActivity a) {
        return ((TextView) a.findViewById(R.id.tv_guide)).getText().toString();
    }

    @Test
    public void setPinAsksTwiceAndRedoesAMismatch() {
        SetupPasswordActivity a = start();
        enterPin(a.getWindow().getDecorView(), "1234");
        enterPin(a.getWindow().getDecorView(), "1243");
        assertEquals(app.getString(R.string.pin_not_match), guide(a));
        assertEquals("", AdPolicy.getPinPassword(app));
        a.findViewById(R.id.tv_reset).performClick();
        enterPin(a.getWindow().getDecorView(), "1234");
        enterPin(a.getWindow().getDecorView(), "1234");
        assertEquals(PasswordHasher.hash("1234"), AdPolicy.getPinPassword(app));
        // first run: the recommended apps come next
        assertEquals(RecommendLockActivity.class.getName(), nextStarted(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void setPinAfterTheFirstRunOpensHome() {
        AdPolicy.setStartCount(app, 3);
        SetupPasswordActivity a = start();
        enterPin(a.getWindow().getDecorView(), "2580");
        enterPin(a.getWindow().getDecorView(), "2580");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("verified", false));
    }

    @Test
    public void setPatternThenLuckyNumber() {
        AdPolicy.setLockType(app, 1);
        SetupPasswordActivity a = start();
        LockPatternView pattern = a.findViewById(R.id.lockPatternView);
        drawPattern(pattern, "012");
        assertEquals(app.getString(R.string.pattern_least_4_dots), guide(a));
        drawPattern(pattern, "0124");
        drawPattern(pattern, "0125");
        assertEquals(app.getString(R.string.pattern_to_redraw), guide(a));
        a.findViewById(R.id.tv_reset).performClick();
        drawPattern(pattern, "01258");
        drawPattern(pattern, "01258");
        assertEquals(PasswordHasher.hash("01258"), AdPolicy.getPatternPassword(app));

        View done = a.findViewById(R.id.bt_lucky_num);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(nextStarted(a));
        ((EditText) a.findViewById(R.id.et_lucky_num_an)).setText("7");
        done.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("7", AdPolicy.getLuckyNum(app));
        assertEquals(RecommendLockActivity.class.getName(), nextStarted(a));
    }

    @Test
    public void getInChecksThePin() {
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        SetupPasswordActivity a = start();
        enterPin(a.getWindow().getDecorView(), "0000");
        assertEquals(app.getString(R.string.wrong_pincode), guide(a));
        assertNull(nextStarted(a));
        enterPin(a.getWindow().getDecorView(), "1234");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("verified", false));
        assertTrue(a.isFinishing());
    }

    @Test
    public void getInChecksThePattern() {
        AdPolicy.setLockType(app, 1);
        AdPolicy.setPatternPassword(app, PasswordHasher.hash("03678"));
        SetupPasswordActivity a = start();
        LockPatternView pattern = a.findViewById(R.id.lockPatternView);
        drawPattern(pattern, "03674");
        assertEquals(app.getString(R.string.wrong_pattern), guide(a));
        drawPattern(pattern, "03678");
        assertEquals(MainActivity.class.getName(), nextStarted(a));
    }
}
