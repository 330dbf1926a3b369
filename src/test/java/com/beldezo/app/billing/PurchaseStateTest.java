package com.beldezo.app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import unnamed.AdPolicy;

/** The purchase re-check at each start writes the paid state and tells LockService. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseStateTest {
    @After
    public void storeForgetsPurchases() {
        BillingClient.setOwnedPurchasesForTest(Collections.emptyList());
    }

    private Intent lastPaidBroadcast() {
        Intent last = null;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("intent_paid_for_ad".equals(i.getAction())) {
                last = i;
            }
        }
        return last;
    }

    @Test
    public void anOwnedYearlyPlanMakesTheUserVipInTheSlotTheScreensRead() {
        BillingClient.setOwnedPurchasesForTest(Collections.singletonList(
                new Purchase(Collections.singletonList("10002"), Purchase.PurchaseState.PURCHASED)));
        Robolectric.setupService(BillingService.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AdPolicy.isVip());
        assertTrue(AdPolicy.isPremium());
        assertEquals("10002", AdPolicy.getYearlySku());
        assertEquals("", AdPolicy.getMonthlySku());
        assertTrue(lastPaidBroadcast().getBooleanExtra("paidForAd", false));
    }

    @Test
    public void withNothingOwnedAPaidUserLapses() {
        AdPolicy.setVip(true);
        Robolectric.setupService(BillingService.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AdPolicy.isVip());
        assertTrue(AdPolicy.isVipExpired());
        assertFalse(lastPaidBroadcast().getBooleanExtra("paidForAd", true));
    }

    @Test
    public void aPendingPurchaseDoesNotPay() {
        BillingClient.setOwnedPurchasesForTest(Collections.singletonList(
                new Purchase(Collections.singletonList("10001"), Purchase.PurchaseState.PENDING)));
        new RewardCheckAlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AdPolicy.isVip());
    }
}
