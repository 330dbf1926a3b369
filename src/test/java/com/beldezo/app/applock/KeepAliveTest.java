package com.beldezo.app.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.ForegroundServiceStartNotAllowedException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.beldezo.app.JobSchedulerService;
import com.beldezo.app.LockApp;
import com.beldezo.app.LockService;
import com.beldezo.app.SyncAlarmReceiver;
import com.beldezo.app.core.daemon.DaemonService;
import com.beldezo.app.home.HomeTestSupport;
import com.beldezo.app.receiver.AppInstallReceiver;
import com.beldezo.app.recover.RecoveryService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void assertLockServiceStarted() {
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(LockService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eachKeepAliveComponentStartsLockService() throws Exception {
        HomeTestSupport.serve(null);
        shadowOf(app).clearStartedServices();
        new SyncAlarmReceiver().onReceive(app, new Intent());
        assertLockServiceStarted();
        shadowOf(app).clearStartedServices();

        Robolectric.buildService(RecoveryService.class).create();
        assertLockServiceStarted();
        shadowOf(app).clearStartedServices();

        Robolectric.buildService(JobSchedulerService.class).create().get().onStartJob(null);
        assertLockServiceStarted();
        shadowOf(app).clearStartedServices();

        Robolectric.buildService(DaemonService.class).create().startCommand(0, 1);
        assertLockServiceStarted();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(60000L, shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());
    }

    /** The app as the system treats it in the background: a foreground service start is refused. */
    public static class BackgroundLockApp extends LockApp {
        @Override
        public ComponentName startForegroundService(Intent service) {
            throw new ForegroundServiceStartNotAllowedException("app is in background");
        }
    }

    @Test
    @Config(application = BackgroundLockApp.class)
    public void aRefusedLockServiceStartCrashesNeitherTheAppStartNorTheSyncAlarm() throws Exception {
        HomeTestSupport.serve(null);
        new SyncAlarmReceiver().onReceive(app, new Intent());
    }

    @Test
    public void bootStartsLockServiceAndSchedulesTheSyncAlarm() {
        shadowOf(app).clearStartedServices();
        new AppInstallReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertLockServiceStarted();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent alarm = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(SyncAlarmReceiver.class.getName(), alarm.getComponent().getClassName());
    }
}
