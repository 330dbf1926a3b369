package com.beldezo.app.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;
import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.ui.ApplockSettings;
import com.beldezo.app.ui.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import unnamed.AdPolicy;

@RunWith(RobolectricTestRunner.class)
public class ApplockSettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void switchesAndLockModeAreStoredAndBroadcast() {
        ApplockSettings activity = Robolectric.buildActivity(ApplockSettings.class).setup().get();

        activity.findViewById(R.id.sc_vibrate).performClick();
        assertFalse(AdPolicy.isVibrateEnabled(app));
        assertEquals("intent_vibrate_enabled", lastBroadcast().getAction());
        assertFalse(lastBroadcast().getBooleanExtra("VibrateEnabled", true));

        activity.findViewById(R.id.rb_screen_on_off).performClick();
        assertEquals(1, AdPolicy.getLockMode(app));
        assertEquals("intent_switch_lock_mode", lastBroadcast().getAction());
        assertEquals(1, lastBroadcast().getIntExtra("intent_switch_lock_mode_key", -1));
    }

    @Test
    public void delayChoiceIsStoredAndBroadcastWhenTheDialogCloses() {
        ApplockSettings activity = Robolectric.buildActivity(ApplockSettings.class).setup().get();
        activity.findViewById(R.id.rb_delay).performClick();
        AppCompatDialog dialog = (AppCompatDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rb_5_min).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals(2, AdPolicy.getLockMode(app));
        assertEquals(300000L, AdPolicy.getDelayLockTime(app));
        assertEquals(300000L, lastBroadcast().getLongExtra("intent_delay_lock_time_key", 0));
    }

    @Test
    public void patternWithoutAStoredPatternOpensPatternSetUp() {
        AdPolicy.setPasscodeType(app, 0);
        ApplockSettings activity = Robolectric.buildActivity(ApplockSettings.class).setup().get();
        activity.findViewById(R.id.rb_pattern).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("intent_mode", -1));
        assertTrue(next.getBooleanExtra("intent_setUp", false));
        assertEquals(0, AdPolicy.getPasscodeType(app));
    }

    @Test
    public void luckyNumberIsSetAndChanged() {
        ApplockSettings activity = Robolectric.buildActivity(ApplockSettings.class).setup().get();
        activity.findViewById(R.id.ll_num).performClick();
        AppCompatDialog dialog = (AppCompatDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_lucky_num_an)).setText("");
        dialog.findViewById(R.id.bt_lucky_num).performClick();
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_lucky_num_an)).setText("77");
        dialog.findViewById(R.id.bt_lucky_num).performClick();
        assertEquals("77", AdPolicy.getLuckyNum(app));

        activity.findViewById(R.id.ll_num).performClick();
        dialog = (AppCompatDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_lucky_num_an)).setText("8");
        dialog.findViewById(R.id.bt_lucky_num).performClick();
        assertEquals("8", AdPolicy.getLuckyNum(app));
    }
}
