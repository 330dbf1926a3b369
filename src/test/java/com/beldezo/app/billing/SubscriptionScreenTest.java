package com.beldezo.app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.billing.ui.BillingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdPolicy;

/** The subscription screen for an unpaid user: the offer, counted, and closing it. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreenTest {
    @Test
    public void theOfferIsCountedAndCloseLeavesWhileTheStoreHasNoDetails() {
        BillingActivity activity = Robolectric.buildActivity(BillingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, LockApp.getMultiProcessMMKV().decodeInt("viewBillingCount", 0));

        activity.findViewById(R.id.ll_yearly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!AdPolicy.isVip());

        activity.findViewById(R.id.iv_close).performClick();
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
