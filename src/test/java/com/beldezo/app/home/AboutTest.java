package com.beldezo.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.ui.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsTheVersionAndOpensPrivacyRateAndFeedback() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("4.5.1", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());

        about.findViewById(R.id.tv_privacy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
        about.findViewById(R.id.ll_feedback).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        about.findViewById(R.id.ll_rate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertNotNull(rate.findViewById(R.id.ratingBar));
    }

    @Test
    public void updateCheckOffersANewerVersionSaysLatestOrSaysItFailed() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        HomeTestSupport.serve("{\"versionCode\":452}");
        about.findViewById(R.id.ll_update).performClick();
        HomeTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        offer.dismiss();

        HomeTestSupport.serve("{\"versionCode\":451}");
        about.findViewById(R.id.ll_update).performClick();
        HomeTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(about.getString(R.string.latest_version), ShadowToast.getTextOfLatestToast());

        HomeTestSupport.serve(null);
        about.findViewById(R.id.ll_update).performClick();
        HomeTestSupport.waitFor(() -> about.getString(R.string.update_check_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(about.getString(R.string.update_check_failed), ShadowToast.getTextOfLatestToast());
    }
}
