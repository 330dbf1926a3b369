package com.beldezo.app.home;

import static com.beldezo.app.home.HomeTestSupport.started;
import static com.beldezo.app.home.HomeTestSupport.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.billing.ui.BillingActivity;
import com.beldezo.app.privacy.browser.ui.BrowserMainActivity;
import com.beldezo.app.privacy.browser.ui.BrowserSplashActivity;
import com.beldezo.app.statuses.saver.ui.StatusesSaverActivity;
import com.beldezo.app.theme.ui.ThemeActivity;
import com.beldezo.app.ui.AppLockActivity;
import com.beldezo.app.ui.MainActivity;
import com.beldezo.app.ui.SettingActivity;
import com.beldezo.app.ui.VerifyActivity;
import com.beldezo.app.vault.ui.VaultSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AdPolicy;

@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    @Before
    public void setUp() {
        HomeTestSupport.setPermissions(true, true);
        tick();
    }

    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static List<String> click(MainActivity activity, int id) {
        tick();
        activity.findViewById(id).performClick();
        return started(activity);
    }

    private static List<String> names(Class<?>... classes) {
        String[] names = new String[classes.length];
        for (int i = 0; i < classes.length; i++) {
            names[i] = classes[i].getName();
        }
        return Arrays.asList(names);
    }

    @Test
    public void eachTileOpensItsScreenAndTheStartIsCounted() {
        MainActivity home = start(new Intent(HomeTestSupport.app(), MainActivity.class));
        assertEquals(1, AdPolicy.getStartCount(home));
        // The page dots leave the pager its room, so the tiles below stay on the screen.
        assertTrue(home.findViewById(R.id.viewpager).getHeight() > 0);

        assertEquals(names(VerifyActivity.class), click(home, R.id.applock_layout));
        assertEquals(names(StatusesSaverActivity.class), click(home, R.id.themes_layout));
        assertEquals(names(VaultSplashActivity.class), click(home, R.id.vault_layout));
        assertEquals(names(BrowserMainActivity.class, BrowserSplashActivity.class), click(home, R.id.browser_layout));
        assertEquals(names(ThemeActivity.class), click(home, R.id.lav_store));
        assertEquals(names(SettingActivity.class), click(home, R.id.iv_setting));
        assertEquals(names(BillingActivity.class), click(home, R.id.vip_container));
        assertEquals(names(ThemeActivity.class), click(home, R.id.homeView));
    }

    @Test
    public void aVerifiedUserGoesStraightToTheAppList() {
        MainActivity home = start(new Intent(HomeTestSupport.app(), MainActivity.class).putExtra("verified", true));
        assertEquals(names(AppLockActivity.class), click(home, R.id.applock_layout));
    }

    @Test
    public void theClickGuardDropsASecondTapWithin850Ms() {
        MainActivity home = start(new Intent(HomeTestSupport.app(), MainActivity.class));
        assertEquals(names(ThemeActivity.class), click(home, R.id.lav_store));
        home.findViewById(R.id.lav_store).performClick();
        assertEquals(Collections.emptyList(), started(home));
    }

    @Test
    public void theRewardResultShowsOnceAndOkClosesIt() {
        LockApp.getMultiProcessMMKV().encode("showRewardResult", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View ok = controller.get().findViewById(R.id.tv_ok);
        ok.performClick();
        assertNull(controller.get().findViewById(R.id.tv_ok));
        controller.pause().resume();
        assertNull(controller.get().findViewById(R.id.tv_ok));
    }

    @Test
    public void openRecommendOpensItsTile() {
        MainActivity home = start(new Intent(HomeTestSupport.app(), MainActivity.class)
                .putExtra("openRecommend", "StatusSaver"));
        assertTrue(started(home).contains(StatusesSaverActivity.class.getName()));
    }
}
