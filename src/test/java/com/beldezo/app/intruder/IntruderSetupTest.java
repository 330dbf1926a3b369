package com.beldezo.app.intruder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.test.core.app.ApplicationProvider;

import com.alpha.applock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.AdPolicy;

@RunWith(RobolectricTestRunner.class)
public class IntruderSetupTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void setupAsksForTheCameraThenTurnsTheSelfieOnAndOpensTheList() {
        IntruderSetupActivity activity = Robolectric.buildActivity(IntruderSetupActivity.class).setup().get();
        activity.findViewById(R.id.tv_setup).performClick();
        assertFalse(IntruderSettingsActivity.isIntruderEnabled(app));
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(IntruderSettingsActivity.isIntruderEnabled(app));
        assertEquals("intent_intruder_enable", lastBroadcast().getAction());
        assertTrue(lastBroadcast().getBooleanExtra("IntruderEnabled", false));
        assertEquals(IntruderListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Once on, the setup screen goes straight to the list.
        IntruderSetupActivity again = Robolectric.buildActivity(IntruderSetupActivity.class).setup().get();
        assertEquals(IntruderListActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsChangeTheTriesAndTheSwitchAndTellLockService() {
        AdPolicy.setIntruderEnabled(app, true);
        IntruderSettingsActivity activity = Robolectric.buildActivity(IntruderSettingsActivity.class).setup().get();
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_attempts_count)).getText().toString());

        activity.findViewById(R.id.rl_count).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 4, 4);
        assertEquals(5, AdPolicy.getIntruderCount(app));
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_attempts_count)).getText().toString());
        assertEquals("intent_intruder_attempt", lastBroadcast().getAction());
        assertEquals(5, lastBroadcast().getIntExtra("IntruderAttempts", 0));

        SwitchCompat enable = activity.findViewById(R.id.sc_enable);
        assertTrue(enable.isChecked());
        enable.performClick();
        assertFalse(IntruderSettingsActivity.isIntruderEnabled(app));
        assertEquals("intent_intruder_enable", lastBroadcast().getAction());
        assertFalse(lastBroadcast().getBooleanExtra("IntruderEnabled", true));
    }
}
