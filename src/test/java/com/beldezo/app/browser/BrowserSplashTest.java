package com.beldezo.app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.privacy.browser.BrowserConfig;
import com.beldezo.app.privacy.browser.ui.BrowserSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BrowserSplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BrowserTestSupport.freshBrowserStore();
    }

    @Test
    public void firstRunShowsStartAndMarksTheBrowserInitialised() {
        assertFalse(BrowserConfig.Companion.getBoolean("browser_init"));
        BrowserSplashActivity splash = Robolectric.buildActivity(BrowserSplashActivity.class).setup().get();
        View start = splash.findViewById(R.id.bt_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertTrue(BrowserConfig.Companion.getBoolean("browser_init"));
        assertFalse(BrowserConfig.Prefs.getBoolean("browser_fix"));

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse("the first run waits for Start", splash.isFinishing());
        start.performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunsCloseOnTheBrowserCreatedBroadcastOrAfterTheDelay() {
        BrowserConfig.Prefs.putBoolean("browser_init", true);
        BrowserSplashActivity splash = Robolectric.buildActivity(BrowserSplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.bt_start).getVisibility());
        app.sendBroadcast(new Intent("intent_browser_created").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());

        BrowserSplashActivity timed = Robolectric.buildActivity(BrowserSplashActivity.class,
                new Intent(app, BrowserSplashActivity.class).putExtra("BrowserSplash", true)).setup().get();
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertFalse(timed.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(timed.isFinishing());
    }
}
