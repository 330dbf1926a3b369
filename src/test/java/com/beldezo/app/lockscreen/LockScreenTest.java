package com.beldezo.app.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alpha.applock.R;
import com.beldezo.app.LockService;
import com.beldezo.app.fingerprint.FakeFPLockScreenActivity;
import com.beldezo.app.lockscreeen.LockScreenService;
import com.beldezo.app.ui.ChangePasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import unnamed.AdPolicy;
import unnamed.PasswordHasher;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private ServiceController<LockService> lockService;

    @Before
    public void setUp() {
        AdPolicy.setLockScreenEnabled(app, true);
        AdPolicy.setPasscodeType(app, 0);
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        // LockService binds LockScreenService; Robolectric hands it the service's real binder.
        LockScreenService screenService = Robolectric.buildService(LockScreenService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LockScreenService.class), screenService.onBind(new Intent()));
        lockService = Robolectric.buildService(LockService.class).create();
        lockService.get().onStartCommand(new Intent("stop_monitor"), 0, 1);
    }

    @After
    public void tearDown() {
        lockService.destroy();
    }

    private void screen(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<View> windows(Application app) {
        WindowManager wm = (WindowManager) app.getSystemService(Application.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private static View lockScreen(Application app) {
        for (View v : windows(app)) {
            if (v.findViewById(R.id.viewPaper) != null) {
                return v;
            }
        }
        return null;
    }

    private static void slideToRightPage(View lock) {
        ((ViewPager) lock.findViewById(R.id.viewPaper)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void enterPin(View lock, String pin) {
        int[] ids = {R.id.iv_num_0, R.id.iv_num_1, R.id.iv_num_2, R.id.iv_num_3, R.id.iv_num_4,
                R.id.iv_num_5, R.id.iv_num_6, R.id.iv_num_7, R.id.iv_num_8, R.id.iv_num_9};
        for (char c : pin.toCharArray()) {
            lock.findViewById(ids[c - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOffShowsTheLockScreenAndScreenOnHidesItWithoutPasscode() {
        screen(Intent.ACTION_SCREEN_OFF);
        View lock = lockScreen(app);
        assertNotNull(lock);
        assertNotNull(lock.findViewById(R.id.clockView));
        assertEquals(1, ((ViewPager) lock.findViewById(R.id.viewPaper)).getCurrentItem());

        screen(Intent.ACTION_SCREEN_OFF);
        assertEquals(1, windows(app).size());

        screen(Intent.ACTION_SCREEN_ON);
        assertNull(lockScreen(app));
    }

    @Test
    public void slidingToTheRightPageUnlocksWithoutPasscode() {
        screen(Intent.ACTION_SCREEN_OFF);
        slideToRightPage(lockScreen(app));
        assertNull(lockScreen(app));
    }

    @Test
    public void passcodeKeepsTheLockScreenAtScreenOnUntilTheRightPin() {
        AdPolicy.setPasswordEnabled(app, true);
        screen(Intent.ACTION_SCREEN_OFF);
        screen(Intent.ACTION_SCREEN_ON);
        View lock = lockScreen(app);
        assertNotNull(lock);

        slideToRightPage(lock);
        assertNotNull(lockScreen(app));
        enterPin(lock, "9999");
        assertEquals(app.getString(R.string.wrong_pincode), ((TextView) lock.findViewById(R.id.tv_guide)).getText().toString());
        assertNotNull(lockScreen(app));

        enterPin(lock, "1234");
        assertNull(lockScreen(app));
    }

    @Test
    public void luckyNumberFromTheForgotLinkOpensTheChangeOfPasscode() {
        AdPolicy.setPasswordEnabled(app, true);
        AdPolicy.setLuckyNumber(app, "77");
        screen(Intent.ACTION_SCREEN_OFF);
        View lock = lockScreen(app);
        slideToRightPage(lock);
        TextView forgot = lock.findViewById(R.id.tv_forget_psw);
        assertEquals(View.VISIBLE, forgot.getVisibility());
        forgot.performClick();

        EditText num = lock.findViewById(R.id.et_lucky_num_an);
        num.setText("12");
        lock.findViewById(R.id.bt_lucky_num).performClick();
        assertEquals(app.getString(R.string.error_lucky_num), num.getError().toString());
        assertTrue(num.getText().toString().isEmpty());
        lock.findViewById(R.id.bt_lucky_num).performClick();
        assertEquals(app.getString(R.string.error_lucky_num), num.getError().toString());
        assertNull(shadowOf(app).getNextStartedActivity());

        num.setText("77");
        lock.findViewById(R.id.bt_lucky_num).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent change = shadowOf(app).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(0, change.getIntExtra("intent_mode", -1));
        assertTrue((change.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(lockScreen(app));
    }

    @Test
    public void optionSwitchBehindThePasscodeLeavesTheLockScreenOn() {
        AdPolicy.setPasswordEnabled(app, true);
        screen(Intent.ACTION_SCREEN_OFF);
        View lock = lockScreen(app);
        lock.findViewById(R.id.iv_option).performClick();
        tap(lock.findViewById(R.id.sc_enable));
        assertTrue(AdPolicy.isLockScreenEnabled(app));
        assertTrue(AdPolicy.isPasswordEnabled(app));
        slideToRightPage(lock);
        enterPin(lock, "1234");
    }

    @Test
    public void optionSwitchTurnsTheLockScreenOffAndAFingerUnlocksIt() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager finger = Shadow.extract(app.getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        AdPolicy.setFingerprintEnabled(app, true);
        screen(Intent.ACTION_SCREEN_OFF);
        View lock = lockScreen(app);

        lock.findViewById(R.id.iv_option).performClick();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.ll_setting).getVisibility());
        lock.findViewById(R.id.sc_enable).performClick();
        assertFalse(AdPolicy.isLockScreenEnabled(app));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("intent_lockscreen_enable", sent.get(sent.size() - 1).getAction());
        assertFalse(sent.get(sent.size() - 1).getBooleanExtra("LockScreenEnabled", true));
        lock.findViewById(R.id.iv_back).performClick();
        assertEquals(View.GONE, lock.findViewById(R.id.ll_setting).getVisibility());

        lock.findViewById(R.id.iv_fingerprint).performClick();
        Robolectric.buildActivity(FakeFPLockScreenActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        finger.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(lockScreen(app));
    }
}
