/*
 * Broadcast receiver that starts the lock service and re-checks purchases each time it fires.
 * onReceive replaces any previous BillingManager with a new one bound to this receiver, and the
 * setup callback queries purchases. onPurchasesUpdated updates the flags and SKU slots in
 * AdPolicy, broadcasts intent_paid_for_ad through the application instance and releases the
 * manager. It follows the same per-SKU rules as the billing service, but a VIP reward also keeps
 * the pending flag cleared.
 */
package com.beldezo.app.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.android.billingclient.api.Purchase;
import com.beldezo.app.LockApp;
import com.beldezo.app.LockService;

import java.util.List;

import unnamed.AdPolicy;

/**
 * 重新查询购买记录，恢复或清除付费去广告状态
 */
public class RewardCheckAlarmReceiver extends BroadcastReceiver implements BillingManager.BillingListener {
    private BillingManager billingManager;

    @Override
    public void onBillingClientSetupFinished() {
        billingManager.queryPurchases();
    }

    @Override
    public void onPurchasesUpdated(String billingResult, List<Purchase> purchases) {
        boolean paidForAd = AdPolicy.isPaidForAd();
        // Read before the loop changes anything, so these values reflect the state this check
        // started from.
        boolean before = paidForAd | AdPolicy.hasPendingReward();
        boolean rewarded = AdPolicy.isRewardedForVip();
        boolean paid = false;
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // A match needs one of three SKU literals and OooO0OO() equal to 1. Each match
                // rewrites the slots, so the last match processed wins.
                for (String sku:purchase.OooO0O0()) {
                    if (sku.equals("10001")) {
                        // 1: 已购买, 2: 待处理
                        if (purchase.OooO0OO() == 1) {
                            AdPolicy.setPendingReward(false);
                            AdPolicy.setPaidForAd(true);
                            AdPolicy.setFirstSku("10001");
                            AdPolicy.setSecondSku("");
                            AdPolicy.setThirdSku("");
                            paid = true;
                            try {
                                Intent pd = new Intent("intent_paid_for_ad");
                                pd.putExtra("paidForAd", true);
                                pd.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                LockApp.getInstance().sendBroadcast(pd);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Unlike the service, nothing stops after a match; the loop always
                            // runs through every purchase.
                            billingManager.handlePurchase(purchase);
                        }
                    } else if (sku.equals("10002")) {
                        if (purchase.OooO0OO() == 1) {
                            AdPolicy.setPendingReward(false);
                            AdPolicy.setPaidForAd(true);
                            AdPolicy.setSecondSku("10002");
                            AdPolicy.setFirstSku("");
                            AdPolicy.setThirdSku("");
                            paid = true;
                            try {
                                Intent pd = new Intent("intent_paid_for_ad");
                                pd.putExtra("paidForAd", true);
                                pd.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                LockApp.getInstance().sendBroadcast(pd);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            billingManager.handlePurchase(purchase);
                        }
                    } else if (sku.equals("10003")) {
                        if (purchase.OooO0OO() == 1) {
                            AdPolicy.setPendingReward(false);
                            AdPolicy.setPaidForAd(true);
                            AdPolicy.setThirdSku("10003");
                            AdPolicy.setFirstSku("");
                            AdPolicy.setSecondSku("");
                            paid = true;
                            try {
                                Intent pd = new Intent("intent_paid_for_ad");
                                pd.putExtra("paidForAd", true);
                                pd.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                LockApp.getInstance().sendBroadcast(pd);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            billingManager.handlePurchase(purchase);
                        }
                    }
                }

            }
        }

        // Either a reward or a payment counts as ad-free afterwards. Rewarded but unpaid gives
        // after true, so pending is cleared even though the paid flag is reset below.
        boolean after = rewarded | paid;
        // Paid before, with no reward and nothing paid now, gives pending true.
        if (before && !after) {
            AdPolicy.setPendingReward(true);
        }
        if (after) {
            AdPolicy.setPendingReward(false);
        }
        // Writes false back only when the flag was read as false; a true reward flag stays.
        if(!rewarded){
            AdPolicy.setRewardedForVip(rewarded);
        }
        // Only this path broadcasts at the end, carrying paid false and the reward flag read at
        // the start; a successful check relies on the per-match broadcasts.
        if (!paid) {
            AdPolicy.setPaidForAd(false);
            AdPolicy.setFirstSku("");
            AdPolicy.setSecondSku("");
            AdPolicy.setThirdSku("");
            try {
                Intent pd = new Intent("intent_paid_for_ad");
                pd.putExtra("paidForAd", paid);
                pd.putExtra("rewardedForVip", rewarded);
                LockApp.getInstance().sendBroadcast(pd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (billingManager != null) {
            // Releasing and nulling here means the next onReceive finds nothing left to release.
            billingManager.release();
            billingManager = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // On Android O and later the foreground variant is used. Any failure to start is
            // caught, so the purchase check below still runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, LockService.class));
            } else {
                context.startService(new Intent(context, LockService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drops a manager left from an earlier receive whose check has not finished, so only one
        // is active at a time.
        if (billingManager != null) {
            billingManager.release();
            billingManager=null;
        }
        // Built with the application context; the check itself then runs through the listener
        // callbacks above.
        billingManager=new BillingManager(context.getApplicationContext(),this);
    }

}
