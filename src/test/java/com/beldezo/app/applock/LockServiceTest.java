package com.beldezo.app.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.JobSchedulerService;
import com.beldezo.app.LockService;
import com.beldezo.app.intruder.IntruderAlertActivity;
import com.beldezo.app.intruder.data.IntruderProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.Collections;
import java.util.HashSet;

import unnamed.AdPolicy;
import unnamed.CameraSurfacePreview;
import unnamed.PasswordHasher;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {

    private static final String LOCKED = "com.example.bank";

    private Context app;
    private ServiceController<LockService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LockTestSupport.installLaunchableApp(app, LOCKED, "Bank");
        AdPolicy.setPasscodeType(app, 0);
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        AdPolicy.saveLockedApps(app, new HashSet<>(Collections.singleton(LOCKED)));
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.get().onStartCommand(new Intent("stop_monitor"), 0, 2);
            service.destroy();
        }
    }

    @Test
    public void lockedAppInFrontIsCoveredUntilTheRightPin() throws Exception {
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(LOCKED)
                .setClass(LOCKED + ".MainActivity").setTimeStamp(System.currentTimeMillis() - 1000)
                .setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
        service = Robolectric.buildService(LockService.class).create().startCommand(0, 1);

        assertTrue(LockTestSupport.await(() -> LockTestSupport.lockView(app) != null));
        View lock = LockTestSupport.lockView(app);
        assertEquals("Bank", ((TextView) lock.findViewById(R.id.tv_app_name)).getText().toString());

        LockTestSupport.enterPin(lock, "9999");
        assertEquals(app.getString(R.string.wrong_pincode), ((TextView) lock.findViewById(R.id.tv_guide)).getText().toString());
        assertNotNull(LockTestSupport.lockView(app));

        LockTestSupport.enterPin(lock, "1234");
        assertNull(LockTestSupport.lockView(app));
    }

    @Test
    public void startPostsTheForegroundNotificationAndSchedulesTheRestartJob() throws Exception {
        service = Robolectric.buildService(LockService.class).create().startCommand(0, 1);
        assertEquals(1000, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals(android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, service.get().getForegroundServiceType());
        assertEquals(service.get().getForegroundServiceType(), app.getPackageManager()
                .getServiceInfo(new android.content.ComponentName(app, LockService.class), 0).getForegroundServiceType());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        android.app.job.JobScheduler jobs = (android.app.job.JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(JobSchedulerService.class.getName(), jobs.getPendingJob(1).getService().getClassName());
    }

    @Test
    public void aDestroyedServiceStopsPollingAndLocksNothingMore() throws Exception {
        service = Robolectric.buildService(LockService.class).create().startCommand(0, 1);
        service.destroy();
        service = null;
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(LOCKED)
                .setClass(LOCKED + ".MainActivity").setTimeStamp(System.currentTimeMillis() - 1000)
                .setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());

        Thread.sleep(3000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(LockTestSupport.lockView(app));
    }

    @Test
    public void delayModeLocksTheFirstTimeAndNotAgainWithinTheDelay() throws Exception {
        AdPolicy.setLockMode(app, 2);
        AdPolicy.setLockDelay(app, 60000);
        service = Robolectric.buildService(LockService.class).create();
        service.get().onStartCommand(new Intent("stop_monitor"), 0, 1);

        bringToFront(LOCKED);
        View lock = LockTestSupport.lockView(app);
        assertNotNull(lock);
        LockTestSupport.enterPin(lock, "1234");
        assertNull(LockTestSupport.lockView(app));

        bringToFront("com.example.launcher");
        bringToFront(LOCKED);
        assertNull(LockTestSupport.lockView(app));
    }

    @Test
    public void screenOnModeKeepsAnUnlockedAppOpenUntilTheScreenTurnsOff() {
        AdPolicy.setLockMode(app, 1);
        service = Robolectric.buildService(LockService.class).create();
        service.get().onStartCommand(new Intent("stop_monitor"), 0, 1);

        bringToFront(LOCKED);
        LockTestSupport.enterPin(LockTestSupport.lockView(app), "1234");
        bringToFront("com.example.launcher");
        bringToFront(LOCKED);
        assertNull(LockTestSupport.lockView(app));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        bringToFront(LOCKED);
        assertNotNull(LockTestSupport.lockView(app));
    }

    @Test
    public void rightPinAfterAnIntruderPhotoOpensTheAlert() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        AdPolicy.setIntruderEnabled(app, true);
        AdPolicy.setIntruderLimit(app, 1);
        AdPolicy.setVip(true);
        IntruderProvider.lastMatchCount = 0;
        service = Robolectric.buildService(LockService.class).create();
        service.get().onStartCommand(new Intent("stop_monitor"), 0, 1);

        bringToFront(LOCKED);
        ViewGroup lock = (ViewGroup) LockTestSupport.lockView(app);
        LockTestSupport.enterPin(lock, "9999");
        CameraSurfacePreview preview = (CameraSurfacePreview) lock.getChildAt(lock.getChildCount() - 1);
        shadowOf(preview).getFakeSurfaceHolder().emitSurfaceChanged(0, 1, 1);
        LockTestSupport.enterPin(lock, "1234");

        Intent alert = shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals(IntruderAlertActivity.class.getName(), alert.getComponent().getClassName());
        assertFalse(alert.hasExtra("FromMain"));
        assertTrue((alert.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(-1, IntruderProvider.lastMatchCount);
    }

    private void bringToFront(String pkg) {
        Intent window = new Intent("accessibility__window_action").putExtra("accessibility_packageName", pkg);
        service.get().onStartCommand(window, 0, 3);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
