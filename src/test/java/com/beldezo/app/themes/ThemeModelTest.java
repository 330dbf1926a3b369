package com.beldezo.app.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.theme.PatternTheme;
import com.beldezo.app.theme.PinTheme;
import com.beldezo.app.theme.Theme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdPolicy;
import unnamed.AppConfigManager;
import unnamed.PasswordHasher;

@RunWith(RobolectricTestRunner.class)
public class ThemeModelTest {

    @Test
    public void firstStartDrawsWithTheDefaultThemesLocalResources() {
        Application app = RuntimeEnvironment.getApplication();
        Theme current = AppConfigManager.getInstance().getCurrentTheme();
        assertEquals(0, current.getId());
        assertEquals(100, current.getThemeType());

        PinTheme pin = new PinTheme(current);
        assertEquals(app.getResources().getDimension(R.dimen.pin_0_key_size), pin.getKeySize(), 0.01f);
        View content = new View(app);
        pin.setThemeBackground(content);
        assertNotNull(content.getBackground());

        PatternTheme pattern = new PatternTheme(AppConfigManager.getInstance().getDefaultPatternTheme());
        assertNotNull(pattern.getDotBitmap());
        assertEquals(app.getColor(R.color.pattern_2_path_color), pattern.getPathColor());
    }

    @Test
    public void aSwitchIsStoredAndMovesTheLockOnlyOnceItsPasscodeExists() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfigManager configs = AppConfigManager.getInstance();
        configs.setCurrentTheme(configs.getDefaultPatternTheme(), false);
        assertEquals(0, AdPolicy.getPasscodeType(app));   // no pattern yet: the lock stays on the PIN

        AdPolicy.setPatternPassword(app, PasswordHasher.hash("0124"));
        configs.setTheme(configs.getDefaultPatternTheme(), false);
        assertEquals(1, AdPolicy.getPasscodeType(app));
        configs.init(app);   // as at the next start
        assertEquals(2, configs.getCurrentTheme().getId());

        AdPolicy.setPasscodeType(app, 0);   // settings switch back to the PIN
        configs.refresh();
        assertEquals(100, configs.getCurrentTheme().getThemeType());
    }
}
