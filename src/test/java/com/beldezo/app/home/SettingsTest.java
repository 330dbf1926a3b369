package com.beldezo.app.home;

import static com.beldezo.app.home.HomeTestSupport.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.theme.ui.ThemeActivity;
import com.beldezo.app.ui.AboutActivity;
import com.beldezo.app.ui.AppStoreActivity;
import com.beldezo.app.ui.ApplockSettings;
import com.beldezo.app.ui.HelpActivity;
import com.beldezo.app.ui.LockScreenSettingActivity;
import com.beldezo.app.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.AdPolicy;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void rowsOpenTheirScreensAndTheLockScreenFlagFollowsTheSetting() {
        AdPolicy.setLockScreenEnabled(HomeTestSupport.app(), true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("ON", ((TextView) settings.findViewById(R.id.tv_lockScreen_flag)).getText().toString());

        int[] rows = {R.id.iv_setting_more, R.id.rl_lockScreen, R.id.tv_themes, R.id.rl_help, R.id.rl_store, R.id.rl_about};
        Class<?>[] screens = {ApplockSettings.class, LockScreenSettingActivity.class, ThemeActivity.class,
                HelpActivity.class, AppStoreActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertEquals(Collections.singletonList(screens[i].getName()), started(settings));
        }
        settings.findViewById(R.id.rl_feedback).performClick();
        assertEquals(Collections.singletonList(Intent.ACTION_SENDTO), started(settings));
    }

    @Test
    public void theFlagIsReadAgainOnReturn() {
        org.robolectric.android.controller.ActivityController<SettingActivity> controller =
                Robolectric.buildActivity(SettingActivity.class).setup();
        TextView flag = controller.get().findViewById(R.id.tv_lockScreen_flag);
        assertEquals("OFF", flag.getText().toString());
        AdPolicy.setLockScreenEnabled(HomeTestSupport.app(), true);
        controller.pause().resume();
        assertEquals("ON", flag.getText().toString());
    }
}
