package com.beldezo.app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.billing.ui.BillingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.AdPolicy;

/** The subscription screen for an unpaid user: the offer, counted and priced, buying, and closing it. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreenTest {
    @Test
    public void theOfferShowsTheYearlyPriceAndItsPurchaseStaysUnpaid() {
        BillingActivity activity = Robolectric.buildActivity(BillingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, LockApp.getMultiProcessMMKV().decodeInt("viewBillingCount", 0));
        assertEquals(activity.getString(R.string.bt_new_yearly_desc, "$29.99"),
                ((TextView) activity.findViewById(R.id.tv_year_desc)).getText().toString());

        // The store answers the purchase as for a user who doesn't pay; the screen tells the app so.
        activity.findViewById(R.id.ll_yearly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("intent_paid_for_ad", sent.get(sent.size() - 1).getAction());
        assertFalse(sent.get(sent.size() - 1).getBooleanExtra("paidForAd", true));
        assertFalse(AdPolicy.isVip());

        // Closing offers to stay first; quitting that leaves.
        activity.findViewById(R.id.iv_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRewardedUserGetsTheDiscountWhoseCloseLeaves() {
        AdPolicy.setRewardedForVip(true);
        BillingActivity activity = Robolectric.buildActivity(BillingActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(content.findViewById(R.id.iv_discount));

        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
