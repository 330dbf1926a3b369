package com.beldezo.app.passcode;

import static com.beldezo.app.passcode.PasscodeTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.beldezo.app.LockApp;
import com.beldezo.app.LockService;
import com.beldezo.app.SetupPasswordActivity;
import com.beldezo.app.billing.BillingService;
import com.beldezo.app.ui.MainActivity;
import com.beldezo.app.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import unnamed.AdPolicy;
import unnamed.AppConfigManager;
import unnamed.PasswordHasher;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void freshInstallStartsServicesAndOpensSetUp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LockApp);
        SplashActivity splash = launch();
        assertNotNull(AppConfigManager.getInstance().getCurrentTheme());
        Set<String> services = new HashSet<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            services.add(i.getComponent().getClassName());
        }
        assertTrue(services.contains(LockService.class.getName()));
        assertTrue(services.contains(BillingService.class.getName()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5250));
        assertEquals(SetupPasswordActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAPasscodeTheSplashOpensHome() {
        AdPolicy.setPinPassword(RuntimeEnvironment.getApplication(), PasswordHasher.hash("1234"));
        SplashActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5250));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
    }
}
