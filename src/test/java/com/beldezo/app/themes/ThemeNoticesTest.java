package com.beldezo.app.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.billing.ui.BillingActivity;
import com.beldezo.app.home.HomeTestSupport;
import com.beldezo.app.theme.ui.ThemeActiveActivity;
import com.beldezo.app.theme.ui.ThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AdPolicy;
import unnamed.PasswordHasher;
import unnamed.ThemeNotifier;

@RunWith(RobolectricTestRunner.class)
public class ThemeNoticesTest {

    @Test
    public void newThemesAreAnnouncedOnceAndOpenTheBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        AdPolicy.recordThemeCount(app, 2);
        AdPolicy.recordThemeCount(app, 5);
        assertTrue(AdPolicy.shouldShowThemeNotification(app));

        ThemeNotifier.showThemeNotification(R.string.theme_notification_1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("com.alpha.applock.1200", notification.getChannelId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ThemeActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("fromNotification", false));
        assertFalse(AdPolicy.shouldShowThemeNotification(app));
    }

    @Test
    public void aLockedPluginThemeOffersTheTrialWhichLeadsToBilling() throws Exception {
        HomeTestSupport.serve(null);
        Application app = RuntimeEnvironment.getApplication();
        AdPolicy.setPatternPassword(app, PasswordHasher.hash("0124"));
        ThemeTestSupport.cacheOnlineList(app, "{version:1,themes:[{id:201,name:'Galaxy',"
                + "packageName:'com.alpha.applock.plugin.pattern.galaxy',themeType:200,resType:2000,isLocked:true}]}");
        Intent intent = new Intent(app, ThemeActiveActivity.class);
        intent.putExtra("ThemeId", 201);
        intent.putExtra("ThemePackageName", "com.alpha.applock.plugin.pattern.galaxy");
        intent.putExtra("ThemeType", 200);
        ThemeActiveActivity activity = Robolectric.buildActivity(ThemeActiveActivity.class, intent).setup().get();

        assertTrue(ThemeTestSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_start) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_start).performClick();
        Intent billing = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), billing.getComponent().getClassName());
        assertEquals("TryTheme", billing.getStringExtra("source"));
    }
}
