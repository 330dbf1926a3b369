package com.beldezo.app.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.SetupPasswordActivity;
import com.beldezo.app.home.HomeTestSupport;
import com.beldezo.app.receiver.ThemeActiveReceiver;
import com.beldezo.app.theme.ui.ThemeActiveActivity;
import com.beldezo.app.ui.MainActivity;
import com.beldezo.app.ui.view.LockPatternView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import unnamed.AdPolicy;
import unnamed.PasswordHasher;

@RunWith(RobolectricTestRunner.class)
public class ThemePluginTest {

    private static final String PLUGIN = "com.alpha.applock.plugin.pin.neon";

    private static Intent sent(int type) {
        Intent intent = new Intent("com.alpha.applock.action.THEME_ACTIVE");
        intent.putExtra("theme_receiver_packagename", PLUGIN);
        intent.putExtra("theme_receiver_name", "Neon");
        intent.putExtra("theme_receiver_id", 101);
        intent.putExtra("theme_receiver_type", type);
        return intent;
    }

    @Test
    public void aThemeSentByAPackageAsksForThePasscodeInThatTheme() throws Exception {
        HomeTestSupport.serve(null);
        Application app = RuntimeEnvironment.getApplication();
        ThemeTestSupport.installThemePackage(app, PLUGIN);
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        new ThemeActiveReceiver().onReceive(app, sent(100));
        Intent setup = shadowOf(app).getNextStartedActivity();
        assertEquals(SetupPasswordActivity.class.getName(), setup.getComponent().getClassName());

        // A PIN is stored, so the passcode screen hands over to the theme screen at once.
        Activity passcode = Robolectric.buildActivity(SetupPasswordActivity.class, setup).setup().get();
        Intent active = shadowOf(passcode).getNextStartedActivity();
        assertEquals(ThemeActiveActivity.class.getName(), active.getComponent().getClassName());

        ThemeActiveActivity activity = Robolectric.buildActivity(ThemeActiveActivity.class, active).setup().get();
        ThemeTestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        View root = activity.getWindow().getDecorView();
        ThemeTestSupport.enterPin(root, "4321");
        assertEquals(app.getString(R.string.wrong_pincode), ((TextView) activity.findViewById(R.id.tv_guide)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_forget_psw).getVisibility());

        ThemeTestSupport.enterPin(root, "1234");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPatternSetUpFromAPatternPluginOpensTheThemeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AdPolicy.setPinPassword(app, PasswordHasher.hash("1234"));
        new ThemeActiveReceiver().onReceive(app, sent(200));
        SetupPasswordActivity setup = Robolectric.buildActivity(SetupPasswordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        java.util.List<LockPatternView.Cell> pattern = Arrays.asList(LockPatternView.Cell.of(0, 0),
                LockPatternView.Cell.of(0, 1), LockPatternView.Cell.of(0, 2), LockPatternView.Cell.of(1, 2));
        setup.onPatternDetected(pattern);
        setup.onPatternDetected(pattern);

        Intent active = shadowOf(setup).getNextStartedActivity();
        assertEquals(ThemeActiveActivity.class.getName(), active.getComponent().getClassName());
        assertEquals(200, active.getIntExtra("ThemeType", -1));
        assertEquals(PasswordHasher.hash(LockPatternView.patternToString(pattern)), AdPolicy.getPatternPassword(app));
    }
}
