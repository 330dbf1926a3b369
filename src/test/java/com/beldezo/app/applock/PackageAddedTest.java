package com.beldezo.app.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.LockService;
import com.beldezo.app.receiver.AppInstallReceiver;
import com.beldezo.app.ui.PackageAddedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.AdPolicy;

@RunWith(RobolectricTestRunner.class)
public class PackageAddedTest {

    private static final String NEW_APP = "com.example.newapp";
    private final Application app = RuntimeEnvironment.getApplication();

    private static Intent added(boolean replacing) {
        return new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + NEW_APP))
                .putExtra(Intent.EXTRA_REPLACING, replacing);
    }

    @Test
    public void installedAppIsOfferedAndYesLocksIt() {
        LockTestSupport.installLaunchableApp(app, NEW_APP, "New app");
        shadowOf(app).clearStartedServices();
        new AppInstallReceiver().onReceive(app, added(false));

        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(PackageAddedActivity.class.getName(), prompt.getComponent().getClassName());

        PackageAddedActivity activity = Robolectric.buildActivity(PackageAddedActivity.class, prompt).setup().get();
        activity.findViewById(R.id.tv_ok).performClick();

        assertTrue(AdPolicy.getLockedApps(app).contains(NEW_APP));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("intent_sync_locked_apps", sent.get(sent.size() - 1).getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updatesAndSwitchedOffOptionAskNothing() {
        new AppInstallReceiver().onReceive(app, added(true));
        AdPolicy.setAppAddedNotify(app, false);
        new AppInstallReceiver().onReceive(app, added(false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
