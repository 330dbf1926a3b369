package com.beldezo.app.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.billing.ui.BillingActivity;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.theme.ui.ThemeDetailActivity;
import com.beldezo.app.ui.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdPolicy;
import unnamed.AppConfigManager;
import unnamed.PasswordHasher;

@RunWith(RobolectricTestRunner.class)
public class ThemeApplyTest {

    private static final String NEON = "{id:101,name:'Neon PIN',packageName:'com.alpha.applock.plugin.pin.neon',"
            + "themeType:100,resType:2000}";

    private ThemeDetailActivity open(Theme theme) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailActivity.class);
        intent.putExtra("Theme", theme);
        return Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
    }

    @Test
    public void applyMakesTheThemeCurrentAndSaysApplied() {
        Application app = RuntimeEnvironment.getApplication();
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        ThemeTestSupport.installThemePackage(app, "com.alpha.applock.plugin.pin.neon");
        ThemeDetailActivity activity = open(ThemeTestSupport.theme(NEON));
        Button apply = activity.findViewById(R.id.tv_apply);
        assertEquals(app.getString(R.string.apply), apply.getText().toString());

        apply.performClick();
        assertEquals(101, AppConfigManager.getInstance().getCurrentTheme().getId());
        assertEquals(app.getString(R.string.applied), apply.getText().toString());
    }

    @Test
    public void aPatternThemeWithoutAPatternAsksForOneFirstAndComesOffIfItIsLeft() {
        Application app = RuntimeEnvironment.getApplication();
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        ThemeDetailActivity activity = open(AppConfigManager.getInstance().getDefaultPatternTheme());
        activity.findViewById(R.id.tv_apply).performClick();

        Intent setup = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(1, setup.getIntExtra("intent_mode", -1));
        assertEquals(0, setup.getIntExtra("intent_pre_theme_id", -1));
        assertEquals(2, AppConfigManager.getInstance().getCurrentTheme().getId());

        // Leaving the set-up without a pattern brings the previous theme back.
        Robolectric.buildActivity(ChangePasswordActivity.class, setup).setup().pause().stop().destroy();
        assertEquals(0, AppConfigManager.getInstance().getCurrentTheme().getId());
    }

    @Test
    public void aLockedThemeSendsAnUnpaidUserToBilling() {
        Application app = RuntimeEnvironment.getApplication();
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        ThemeDetailActivity activity = open(ThemeTestSupport.theme(
                "{id:7,name:'Gold',packageName:'com.alpha.applock',themeType:100,resType:1000,isLocked:true}"));
        activity.findViewById(R.id.tv_apply).performClick();

        Intent billing = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), billing.getComponent().getClassName());
        assertEquals("ThemeDetailApply", billing.getStringExtra("source"));
        assertEquals(0, AppConfigManager.getInstance().getCurrentTheme().getId());
        assertFalse(activity.isFinishing());
    }
}
