package com.beldezo.app.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.billing.ui.BillingActivity;
import com.beldezo.app.ui.AppLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;

import unnamed.AdPolicy;
import unnamed.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class AppLockActivityTest {

    private static final String PKG = "com.example.chat";

    @Test
    public void tappingAnAppLocksItAndLeavingSavesAndBroadcastsTheSet() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LockTestSupport.installLaunchableApp(app, PKG, "Chat");
        ActivityController<AppLockActivity> controller = Robolectric.buildActivity(AppLockActivity.class).setup();
        ListView list = controller.get().findViewById(R.id.lv_apps);
        assertTrue(LockTestSupport.await(() -> list.getAdapter().getCount() > 0));
        assertTrue(list.getHeight() > 0);
        assertEquals(PKG, ((AppInfo) list.getAdapter().getItem(0)).getPackageName());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        controller.pause().stop();

        assertTrue(AdPolicy.getLockedApps(app).contains(PKG));
        List<Intent> sent = shadowOf((android.app.Application) app).getBroadcastIntents();
        Intent sync = sent.get(sent.size() - 1);
        assertEquals("intent_sync_locked_apps", sync.getAction());
        assertTrue(((HashSet<?>) sync.getSerializableExtra("intent_sync_locked_apps_key")).contains(PKG));
    }

    @Test
    public void intruderCardOpensBillingForAnUnpaidUser() {
        AppLockActivity activity = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        activity.findViewById(R.id.cardview_is).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("intruder_selfie", next.getStringExtra("source"));
    }
}
