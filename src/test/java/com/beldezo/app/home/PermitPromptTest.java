package com.beldezo.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;

import androidx.appcompat.widget.SwitchCompat;

import com.alpha.applock.R;
import com.beldezo.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermitPromptTest {

    @Test
    public void promptListsTheGrantsOpensTheirSettingsAndGoesOnceGranted() {
        HomeTestSupport.setPermissions(false, false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(((SwitchCompat) dialog.findViewById(R.id.sc_app_usage)).isChecked());

        dialog.findViewById(R.id.ll_usage).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.ll_overdraw).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(home).getNextStartedActivity().getAction());

        // Back from the settings with only usage access: the row shows it, the prompt stays.
        HomeTestSupport.setPermissions(true, false);
        controller.pause().resume();
        assertTrue(((SwitchCompat) dialog.findViewById(R.id.sc_app_usage)).isChecked());
        assertTrue(dialog.isShowing());

        HomeTestSupport.setPermissions(true, true);
        controller.pause().resume();
        assertFalse(dialog.isShowing());
    }
}
