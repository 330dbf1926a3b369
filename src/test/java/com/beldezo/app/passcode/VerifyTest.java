package com.beldezo.app.passcode;

import static com.beldezo.app.passcode.PasscodeTestSupport.enterPin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.ui.ChangePasswordActivity;
import com.beldezo.app.ui.VerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AdPolicy;
import unnamed.PasswordHasher;

@RunWith(RobolectricTestRunner.class)
public class VerifyTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void verifyAcceptsTheRightPinWhateverTheLockTiming() {
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        AdPolicy.setLockMode(app, 1); // lock after screen off: a timing, not the passcode type
        VerifyActivity a = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        assertNotNull(a.findViewById(R.id.lockPinView));
        assertFalse(a.findViewById(R.id.tv_forget_psw).isShown());
        enterPin(a.getWindow().getDecorView(), "4321");
        assertEquals(app.getString(R.string.wrong_pincode), ((TextView) a.findViewById(R.id.tv_guide)).getText().toString());
        assertFalse(a.isFinishing());
        enterPin(a.getWindow().getDecorView(), "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgotChecksTheLuckyNumberThenOpensChange() {
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        AdPolicy.setLuckyNumber(app, "77");
        VerifyActivity a = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        View forgot = a.findViewById(R.id.tv_forget_psw);
        assertEquals(View.VISIBLE, forgot.getVisibility());
        forgot.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText answer = dialog.findViewById(R.id.et_lucky_num_an);
        answer.setText("78");
        dialog.findViewById(R.id.bt_lucky_num).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.error_lucky_num), String.valueOf(answer.getError()));
        answer.setText("77");
        dialog.findViewById(R.id.bt_lucky_num).performClick();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("intent_mode", -1));
    }
}
