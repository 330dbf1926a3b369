/*
 * On each broadcast, this receiver starts LockService and then re-checks the owned subscription
 * SKUs through BillingHelper. The steps run in order: setup, then the inventory query, then the
 * inventory callback. All three share the billingClient field. When a step fails, and when the
 * check completes, disposeBilling releases the client and sets the field to null, so a callback
 * that finds it null stops early. The inventory result is written to AppPrefs as per-SKU ids and
 * paid, VIP-expired and reward flags, then announced in an intent_paid_for_ad broadcast.
 */
package com.beldezo.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.beldezo.app.billing.util.BillingHelper;
import com.beldezo.app.billing.util.BillingStatus;
import com.beldezo.app.billing.util.Inventory;
import com.beldezo.app.common.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class RewardCheckAlarmReceiver extends BroadcastReceiver {
    /**
     * A new client is created on each setupBilling call, and disposeBilling sets this back to
     * null; the null checks in both callbacks depend on that.
     */
    private BillingHelper billingClient;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("RewardCheckAlarm", "onReceive");
        // From API 26 the platform restricts plain background service starts from a receiver, so
        // startForegroundService is used there; older releases use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, LockService.class));
        } else {
            context.startService(new Intent(context, LockService.class));
        }
        setupBilling();
    }

    private void setupBilling() {
        Log.i("RewardCheckAlarm", "initAndCheckBilling");
        billingClient = new BillingHelper(LockApplication.getContext(), "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        billingClient.enableDebugLogging(false);

        // Starting the setup process
        billingClient.startSetup(new BillingHelper.SetupListener() {
            @Override
            public void onSetupFinished(BillingStatus result) {
                // On failure the client is released before returning, so no inventory query is
                // made.
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    disposeBilling();
                    Log.i("RewardCheckAlarm", "Setup error.");
                    return;
                }
                // Stops here if the client was disposed between startSetup and this callback.
                if (billingClient == null) return;

                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                Log.i("RewardCheckAlarm", "Setup successful. Querying inventory.");
                // These are the same three SKUs that onInventoryQueried checks one by one.
                final List<String> additionalSkuList = new ArrayList<>();
                additionalSkuList.add("10001");
                additionalSkuList.add("10002");
                additionalSkuList.add("10003");
                try {
                    billingClient.queryInventoryAsync(true, null, additionalSkuList, inventoryListener);
                } catch (BillingHelper.AsyncOperationException error) {
                    Log.i("RewardCheckAlarm", "Error querying inventory. Another async operation in progress.");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Releases the client at most once: the field is nulled even if dispose throws, so repeated
     * calls do nothing.
     */
    private void disposeBilling() {
        if (billingClient != null) {
            try {
                if (false) throw (BillingHelper.AsyncOperationException) null;
                billingClient.dispose();
            } catch (BillingHelper.AsyncOperationException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            billingClient = null;
        }
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    BillingHelper.InventoryListener inventoryListener = new BillingHelper.InventoryListener() {
        @Override
        public void onInventoryQueried(BillingStatus result, Inventory inventory) {
            Log.i("RewardCheckAlarm", "Query inventory finished.");
            if (billingClient == null) return;
            if (result.isFailure()) {
                disposeBilling();
                Log.i("RewardCheckAlarm", "Failed to query inventory: " + result);
                return;
            }

            // revokeNoBilling is true when the user was paid or had an active reward before this
            // check. Example: previously paid (true) and reward inactive (false) gives true. If
            // the new inventory then holds none of the three SKUs and isRewardedForVip is false,
            // hasVip is false and VIP is marked expired.
            boolean isPaidForAd = AppPrefs.isPaidForAd(null);
            boolean revokeNoBilling = AppPrefs.isRewardActive();
            revokeNoBilling = revokeNoBilling | isPaidForAd;

            Context context = LockApplication.getContext();
            boolean newPaidForAd = false;
            // Do we have the billing?
            if (inventory.hasPurchase("10001")) {
                AppPrefs.setPaidForAd(context, true);
                AppPrefs.setMonthlySku(context, "10001");
                newPaidForAd = true;
            } else {
                AppPrefs.setMonthlySku(context, "");
            }
            if (inventory.hasPurchase("10002")) {
                AppPrefs.setPaidForAd(context, true);
                AppPrefs.setYearlySku(context, "10002");
                newPaidForAd = true;
            } else {
                AppPrefs.setYearlySku(context, "");
            }
            if (inventory.hasPurchase("10003")) {
                AppPrefs.setPaidForAd(context, true);
                AppPrefs.setYearlyOffSku(context, "10003");
                newPaidForAd = true;
            } else {
                AppPrefs.setYearlyOffSku(context, "");
            }
            // The paid flag is cleared only when none of the three SKUs is owned, so a missing SKU
            // checked later never undoes a true set by an earlier one.
            if (!newPaidForAd) AppPrefs.setPaidForAd(context, false);
            boolean rewardedForAd = AppPrefs.isRewardedForVip(context);
            boolean hasVip = newPaidForAd | rewardedForAd;
            // Expiry is set only when the user goes from paid-or-rewarded to neither; a user who
            // had neither before is left as is.
            if (revokeNoBilling && !hasVip) {
                AppPrefs.setVipExpired(true);
            }
            if (hasVip) AppPrefs.setVipExpired(false);
            if (!rewardedForAd) {
                // reward expired
                AppPrefs.setRewardActive(false);
            }
            try {
                // The broadcast carries the newly computed newPaidForAd and rewardedForAd values;
                // if sending fails, the error is logged and disposeBilling below still runs.
                Intent broadcast = new Intent("intent_paid_for_ad");
                broadcast.putExtra("paidForAd", newPaidForAd);
                broadcast.putExtra("rewardedForVip", rewardedForAd);
                context.sendBroadcast(broadcast);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Releases the client once a successful check has finished.
            disposeBilling();
        }
    };
}
