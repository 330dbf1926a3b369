package com.beldezo.app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.pm.ShortcutManager;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.alpha.applock.R;
import com.beldezo.app.privacy.browser.BrowserConfig;
import com.beldezo.app.privacy.browser.ui.BrowserCleanFragment;
import com.beldezo.app.privacy.browser.ui.BrowserMainActivity;
import com.beldezo.app.privacy.browser.ui.IncognitoSwitchFragment;
import com.beldezo.app.privacy.browser.ui.widgets.PrivacyWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class IncognitoCleanTest {

    @Before
    public void setUp() {
        BrowserTestSupport.freshBrowserStore();
    }

    private static Fragment content(BrowserMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Runs frames until the clean-up's animation has ended, as BrowserCleanFragment waits for it.
     * Lottie reads browser_clean.zip (or its cache) on its own thread and posts the result, so
     * when the animation starts depends on the machine, not on the looper's clock.
     */
    private static void awaitAnimationEnd(Fragment clean) throws InterruptedException {
        AtomicBoolean ended = new AtomicBoolean();
        LottieAnimationView lav = clean.getView().findViewById(R.id.lav);
        lav.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended.set(true);
            }
        });
        BrowserTestSupport.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return ended.get();
        });
    }

    @Test
    public void incognitoButtonSwitchesModesWithCountdown() {
        BrowserMainActivity activity = Robolectric.buildActivity(BrowserMainActivity.class).setup().get();
        PrivacyWebView webView = activity.findViewById(R.id.webView);

        activity.findViewById(R.id.iv_incognito).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = content(activity);
        assertTrue(fragment instanceof IncognitoSwitchFragment);
        assertEquals(WebSettings.LOAD_NO_CACHE, webView.getSettings().getCacheMode());
        assertFalse(webView.getSettings().getDomStorageEnabled());
        TextView title = fragment.getView().findViewById(R.id.tv_title);
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
        assertEquals(activity.getString(R.string.turn_on_incognito_title, 1), title.getText().toString());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertNull(content(activity));

        activity.findViewById(R.id.iv_incognito).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        title = content(activity).getView().findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.turn_off_incognito_title), title.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(content(activity));
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertEquals(WebSettings.LOAD_DEFAULT, webView.getSettings().getCacheMode());
    }

    @Test
    public void leavingWithCleanUpOffersTheShortcutUpToThreeTimes() throws Exception {
        BrowserConfig.Prefs.putInt("browser_shortcut", 2);
        BrowserMainActivity activity = Robolectric.buildActivity(BrowserMainActivity.class).setup().get();

        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Fragment clean = content(activity);
        assertTrue(clean instanceof BrowserCleanFragment);

        // Close is ignored until the animation has ended.
        clean.getView().findViewById(R.id.iv_close).performClick();
        assertFalse(activity.isFinishing());
        awaitAnimationEnd(clean);
        clean.getView().findViewById(R.id.iv_close).performClick();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(3, BrowserConfig.Prefs.getInt("browser_shortcut"));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noShortcutOfferAfterThreeAndPlainExitJustCloses() throws Exception {
        BrowserConfig.Prefs.putInt("browser_shortcut", 3);
        BrowserMainActivity activity = Robolectric.buildActivity(BrowserMainActivity.class).setup().get();
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        awaitAnimationEnd(content(activity));
        content(activity).getView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, BrowserConfig.Prefs.getInt("browser_shortcut"));
        assertTrue(activity.isFinishing());

        BrowserMainActivity plain = Robolectric.buildActivity(BrowserMainActivity.class).setup().get();
        plain.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(content(plain));
        assertTrue(plain.isFinishing());
        assertNotNull(plain);
    }
}
