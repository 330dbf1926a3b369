package com.beldezo.app.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alpha.applock.R;
import com.beldezo.app.home.HomeTestSupport;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.theme.ui.ThemeActivity;
import com.beldezo.app.theme.ui.ThemeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemeBrowseTest {

    @Test
    public void withoutTheConfigHostTheTabsShowTheLocalThemesAndBackLeaves() throws Exception {
        HomeTestSupport.serve(null);
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        assertTrue(ThemeTestSupport.await(() -> grid.getAdapter().getCount() == 2));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()));

        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.<Theme>getParcelableExtra("Theme").getId());

        // The default theme is current: the first back advises a theme once, the next one leaves.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTabRestoredAfterARecreationShowsItsThemes() throws Exception {
        HomeTestSupport.serve(null);
        ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.viewpager)).setCurrentItem(5, false);
        controller.recreate();
        ThemeActivity activity = controller.get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(0, false);
        Fragment first = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
        assertTrue(ThemeTestSupport.await(() -> ((GridView) first.requireView().findViewById(R.id.gridView)).getCount() == 2));
    }
}
