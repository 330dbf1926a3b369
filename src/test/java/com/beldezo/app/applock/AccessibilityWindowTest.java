package com.beldezo.app.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import org.robolectric.RuntimeEnvironment;

import com.beldezo.app.AccessibilityHelperService;
import com.beldezo.app.LockService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;
import java.util.HashSet;

import unnamed.AdPolicy;
import unnamed.PasswordHasher;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityWindowTest {

    private static final String LOCKED = "com.example.photos";

    @Test
    public void windowChangeOfALockedAppReachesLockServiceAndLocksIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LockTestSupport.installLaunchableApp(app, LOCKED, "Photos");
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        AdPolicy.saveLockedApps(app, new HashSet<>(Collections.singleton(LOCKED)));

        AccessibilityHelperService helper = Robolectric.buildService(AccessibilityHelperService.class).create().get();
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(LOCKED);
        event.setClassName(LOCKED + ".GalleryActivity");
        shadowOf(app).clearStartedServices();
        helper.onAccessibilityEvent(event);

        Intent forwarded = shadowOf(app).getNextStartedService();
        assertEquals(LockService.class.getName(), forwarded.getComponent().getClassName());
        ServiceController<LockService> service = Robolectric.buildService(LockService.class, forwarded).create();
        service.get().onStartCommand(new Intent("stop_monitor"), 0, 1);
        service.startCommand(0, 2);
        try {
            assertTrue(LockTestSupport.await(() -> LockTestSupport.lockView(app) != null));
        } finally {
            service.destroy();
        }
    }
}
