package com.beldezo.app.status;

import static com.beldezo.app.status.StatusTestSupport.putStatus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.statuses.saver.StatusObserverService;
import com.beldezo.app.statuses.saver.ui.StatusSaverSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.util.List;

import unnamed.StorageHelper;

@RunWith(RobolectricTestRunner.class)
public class StatusSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void switchesStoreSyncAndNotify() {
        StatusSaverSettingActivity settings = Robolectric.buildActivity(StatusSaverSettingActivity.class).setup().get();
        SwitchCompat sync = settings.findViewById(R.id.sc_sync);
        SwitchCompat notify = settings.findViewById(R.id.sc_notify);
        assertEquals("/sdcard/DCIM/WaStatusesSaver", ((TextView) settings.findViewById(R.id.tv_location)).getText().toString());
        assertFalse(sync.isChecked());
        assertTrue(notify.isChecked());

        sync.performClick();
        notify.performClick();
        assertTrue(LockApp.getMultiProcessMMKV().decodeBool("status_saver_sync"));
        assertFalse(LockApp.getMultiProcessMMKV().decodeBool("status_saver_notify", true));
        assertEquals(app.getString(R.string.on), ((TextView) settings.findViewById(R.id.tv_sync_desc)).getText().toString());
        assertEquals(app.getString(R.string.off), ((TextView) settings.findViewById(R.id.tv_notify_desc)).getText().toString());
    }

    @Test
    public void watcherPostsTheStatusNotificationUntilStopped() throws Exception {
        StatusObserverService.Companion.sendAction(StatusObserverService.Companion.getActionStartWatching(), app);
        List<Intent> started = shadowOf(app).getAllStartedServices();
        Intent start = started.get(started.size() - 1);
        assertEquals(StatusObserverService.Companion.getActionStartWatching(), start.getAction());
        new File(StorageHelper.getStatusesPath()).mkdirs();
        ServiceController<StatusObserverService> service =
                Robolectric.buildService(StatusObserverService.class, start).create().startCommand(0, 1);

        // A new status in the watched folder posts the notification.
        putStatus("fresh.jpg", System.currentTimeMillis());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(20);
        }
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(R.layout.layout_notify_status_saver, posted.get(0).contentView.getLayoutId());

        service.withIntent(new Intent(app, StatusObserverService.class)
                .setAction(StatusObserverService.Companion.getActionStopWatching())).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
