package com.beldezo.app.passcode;

import static com.beldezo.app.passcode.PasscodeTestSupport.drawPattern;
import static com.beldezo.app.passcode.PasscodeTestSupport.enterPin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alpha.applock.R;
import com.beldezo.app.ui.ChangePasswordActivity;
import com.beldezo.app.ui.VerifyActivity;
import com.beldezo.app.ui.view.LockPatternView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdPolicy;
import unnamed.PasswordHasher;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private ChangePasswordActivity change(int mode) {
        Intent intent = new Intent(app, ChangePasswordActivity.class).putExtra(ChangePasswordActivity.INTENT_MODE, mode);
        return Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
    }

    @Test
    public void newPinIsAcceptedByTheNextCheck() {
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        ChangePasswordActivity c = change(0);
        enterPin(c.getWindow().getDecorView(), "5678");
        enterPin(c.getWindow().getDecorView(), "5678");
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());

        VerifyActivity v = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        enterPin(v.getWindow().getDecorView(), "5678");
        assertEquals(Activity.RESULT_OK, shadowOf(v).getResultCode());
    }

    @Test
    public void newPatternSwitchesTheCheckToThePattern() {
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        ChangePasswordActivity c = change(1);
        LockPatternView pattern = c.findViewById(R.id.lockPatternView);
        drawPattern(pattern, "2468");
        drawPattern(pattern, "2468");
        assertTrue(c.isFinishing());

        VerifyActivity v = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        drawPattern(v.findViewById(R.id.lockPatternView), "2468");
        assertEquals(Activity.RESULT_OK, shadowOf(v).getResultCode());
    }
}
