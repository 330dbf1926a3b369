package com.beldezo.app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.message.clean.NotificationCleanActivity;
import com.beldezo.app.message.clean.NotificationCleanGuideActivity;
import com.beldezo.app.message.clean.NotificationCleanResultActivity;
import com.beldezo.app.message.clean.NotificationCleanSettingsActivity;
import com.beldezo.app.message.clean.NotificationCleaningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import unnamed.AppGroupItem;
import unnamed.AppItem;
import unnamed.ExcludedAppsSettings;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void guideTurnsTheRunningCleanerOnWithInstalledDefaultAppsExcluded() throws Exception {
        MessageTestSupport.installLaunchableApp(app, "com.whatsapp", "WhatsApp");
        MessageTestSupport.installLaunchableApp(app, "com.shop", "Shop");
        MessageTestSupport.setNotificationAccess(app, true);
        MessageMonitorService service = MessageTestSupport.startService(app);
        NotificationCleanGuideActivity guide = Robolectric.buildActivity(NotificationCleanGuideActivity.class).setup().get();

        guide.findViewById(R.id.tv_clean_now).performClick();

        assertTrue(ExcludedAppsSettings.isNotificationCleanEnabled());
        assertTrue(MessageTestSupport.await(() -> !ExcludedAppsSettings.getExcludedApps().isEmpty()));
        assertEquals(Collections.singleton("com.whatsapp"), ExcludedAppsSettings.getExcludedApps());
        assertEquals(NotificationCleanActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // The running listener cleans by what the guide stored, without a broadcast.
        StatusBarNotification sale = MessageTestSupport.notification(app, "com.shop", "Sale", "50%", "x.Main");
        shadowOf(service).addActiveNotification(sale);
        service.onNotificationPosted(sale);
        assertEquals(0, service.getActiveNotifications().length);
    }

    @Test
    public void cleanAllEmptiesTheListAndShowsTheCountCleaned() {
        ExcludedAppsSettings.setNotificationCleanEnabled(true);
        MessageMonitorService service = MessageTestSupport.startService(app);
        service.onNotificationPosted(MessageTestSupport.notification(app, "com.shop", "Sale", "50%", "x.Main"));
        service.onNotificationPosted(MessageTestSupport.notification(app, "com.news", "News", "today", "x.Main"));
        ActivityController<NotificationCleanActivity> controller = Robolectric.buildActivity(NotificationCleanActivity.class).setup();
        NotificationCleanActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        assertEquals(4, adapter.getItemCount());

        activity.findViewById(R.id.tv_clean_all).performClick();
        assertEquals(0, adapter.getItemCount());
        Intent cleaning = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationCleaningActivity.class.getName(), cleaning.getComponent().getClassName());
        assertEquals(2, cleaning.getIntExtra(NotificationCleanResultActivity.CLEANED_COUNT, 0));
        shadowOf(activity).receiveResult(cleaning, 1000, null);
        assertTrue(activity.isFinishing());

        ActivityController<NotificationCleaningActivity> anim = Robolectric.buildActivity(NotificationCleaningActivity.class, cleaning).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1000, shadowOf(anim.get()).getResultCode());
        Intent result = shadowOf(anim.get()).getNextStartedActivity();
        assertEquals(NotificationCleanResultActivity.class.getName(), result.getComponent().getClassName());

        NotificationCleanResultActivity done = Robolectric.buildActivity(NotificationCleanResultActivity.class, result).setup().get();
        assertEquals("cleaned 2 notifications", ((TextView) done.findViewById(R.id.tv_cleaning)).getText().toString());
    }

    @Test
    public void settingsListEachAppUnderItsOwnGroupAndSaveTheUncheckedAsExcluded() throws Exception {
        MessageTestSupport.installLaunchableApp(app, "com.mail", "Mail");
        MessageTestSupport.installLaunchableApp(app, "com.shop", "Shop");
        ExcludedAppsSettings.setNotificationCleanEnabled(true);
        ExcludedAppsSettings.saveExcludedApps(new HashSet<>(Collections.singleton("com.mail")));
        ActivityController<NotificationCleanSettingsActivity> controller = Robolectric.buildActivity(NotificationCleanSettingsActivity.class).setup();
        NotificationCleanSettingsActivity activity = controller.get();
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        assertTrue(MessageTestSupport.await(() -> adapter.getItemCount() == 4));

        AppGroupItem group = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof AppGroupItem) {
                group = (AppGroupItem) item;
            } else {
                assertSame(group, ((AppItem) item).getHeader());
                if (((AppItem) item).getAppInfo().getPackageName().equals("com.shop")) {
                    activity.onItemClick(null, i);
                }
            }
        }
        activity.findViewById(R.id.sc).performClick();
        controller.pause().stop().destroy();

        assertFalse(ExcludedAppsSettings.isNotificationCleanEnabled());
        assertEquals(new HashSet<>(Arrays.asList("com.mail", "com.shop")), ExcludedAppsSettings.getExcludedApps());
        List<Intent> sent = shadowOf((Application) app).getBroadcastIntents();
        assertEquals("intent_nc_config", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void leavingSettingsBeforeTheAppsLoadKeepsTheExcludedApps() {
        ExcludedAppsSettings.saveExcludedApps(new HashSet<>(Collections.singleton("com.mail")));
        // the background load has not finished when the user leaves
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Robolectric.buildActivity(NotificationCleanSettingsActivity.class).setup().pause().stop().destroy();

        assertEquals(Collections.singleton("com.mail"), ExcludedAppsSettings.getExcludedApps());
    }
}
