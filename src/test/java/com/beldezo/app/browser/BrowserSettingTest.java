package com.beldezo.app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;
import android.webkit.CookieManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.alpha.applock.R;
import com.beldezo.app.privacy.browser.BrowserConfig;
import com.beldezo.app.privacy.browser.ui.BrowserSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowserSettingTest {

    @Before
    public void setUp() {
        BrowserTestSupport.freshBrowserStore();
    }

    @Test
    public void switchesEngineAndClearDataAreStoredAndApplied() {
        BrowserSettingActivity activity = Robolectric.buildActivity(BrowserSettingActivity.class).setup().get();
        SwitchCompat track = activity.findViewById(R.id.sc_track);
        SwitchCompat cache = activity.findViewById(R.id.sc_cache);
        SwitchCompat ad = activity.findViewById(R.id.sc_ad_block);
        assertTrue(track.isChecked());
        assertFalse(cache.isChecked());
        assertTrue(ad.isChecked());
        track.performClick();
        cache.performClick();
        ad.performClick();
        assertFalse(BrowserConfig.Prefs.getBoolean("browser_track_block", true));
        assertTrue(BrowserConfig.Prefs.getBoolean("browser_res_cache", false));
        assertFalse(BrowserConfig.Prefs.getBoolean("browser_ad_block", true));

        // The engine is saved only on OK.
        assertEquals("Google", ((TextView) activity.findViewById(R.id.tv_sn)).getText().toString());
        activity.findViewById(R.id.ll_sn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(2), 2, 2);
        assertEquals("https://www.google.com/search?q=", BrowserConfig.getSearchUrl());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("DuckDuckGo", ((TextView) activity.findViewById(R.id.tv_sn)).getText().toString());
        assertEquals("https://www.duckduckgo.com/?q=", BrowserConfig.getSearchUrl());

        CookieManager.getInstance().setCookie("http://127.0.0.1:8123", "session=1");
        activity.findViewById(R.id.tv_clear).performClick();
        assertFalse(CookieManager.getInstance().hasCookies());
        assertEquals(activity.getString(R.string.browser_data_cleared), ShadowToast.getTextOfLatestToast());
    }
}
