package com.beldezo.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.alpha.applock.R;
import com.beldezo.app.ui.LockScreenSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.AdPolicy;

@RunWith(RobolectricTestRunner.class)
public class LockScreenSettingTest {

    @Test
    public void switchesStoreTheirFlagsAndTheLockScreenOneIsBroadcast() {
        Application app = (Application) HomeTestSupport.app();
        LockScreenSettingActivity screen = Robolectric.buildActivity(LockScreenSettingActivity.class).setup().get();
        SwitchCompat lockScreen = screen.findViewById(R.id.sc_lock_screen);
        SwitchCompat password = screen.findViewById(R.id.sc_lock_screen_psw);
        assertFalse(password.isEnabled());

        lockScreen.performClick();
        assertTrue(AdPolicy.isLockScreenEnabled(app));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("intent_lockscreen_enable", last.getAction());
        assertTrue(last.getBooleanExtra("LockScreenEnabled", false));

        password.performClick();
        assertTrue(AdPolicy.isPasswordEnabled(app));

        // Turning the lock screen off turns the passcode off with it.
        lockScreen.performClick();
        assertFalse(AdPolicy.isLockScreenEnabled(app));
        assertFalse(AdPolicy.isPasswordEnabled(app));
        sent = shadowOf(app).getBroadcastIntents();
        assertFalse(sent.get(sent.size() - 1).getBooleanExtra("LockScreenEnabled", true));
    }
}
