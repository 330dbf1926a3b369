/*
 * Started service that reconciles the stored ad-free purchase state with what the billing client
 * reports. onCreate builds a BillingManager with this service as listener, and the setup callback
 * asks it to query purchases. onPurchasesUpdated walks the result, writes the matching SKU and
 * flags into AdPolicy, broadcasts intent_paid_for_ad and stops the service. onDestroy releases the
 * manager.
 */
package com.beldezo.app.billing;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

import java.util.List;

import unnamed.AdPolicy;

public class BillingService extends Service implements BillingManager.BillingListener{
    private BillingManager billingManager;
    public BillingService() {
        super();
    }

    @Override
    public void onBillingClientSetupFinished() {
        billingManager.queryPurchases();
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        billingManager=new BillingManager(getApplicationContext(),this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (billingManager != null) {
            billingManager.release();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onPurchasesUpdated(String billingResult, List<Purchase> purchases) {
        try {
            boolean paidForAd = AdPolicy.isPaidForAd();
            // Counts as ad-free before this update if paid or already waiting on a pending reward;
            // below, this decides whether a lost purchase sets the pending flag.
            boolean before = paidForAd | AdPolicy.hasPendingReward();

            boolean valid = false;
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    // Each string of each purchase is compared with three SKU literals, and a
                    // match counts only when OooO0OO() returns 1.
                    for (String sku:purchase.OooO0O0()) {
                        if (sku.equals("10001")) {
                            // 1: 已购买, 2: 待处理
                            if (purchase.OooO0OO() == 1) {
                                // Each branch writes its own SKU into its slot and empties the
                                // other two, so after several matches the last one processed
                                // decides the slots.
                                AdPolicy.setPendingReward(false);
                                AdPolicy.setPaidForAd(true);
                                AdPolicy.setFirstSku("10001");
                                AdPolicy.setSecondSku("");
                                AdPolicy.setThirdSku("");
                                valid = true;
                                try {
                                    Intent pd = new Intent("intent_paid_for_ad");
                                    pd.putExtra("paidForAd", true);
                                    pd.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                    sendBroadcast(pd);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                billingManager.handlePurchase(purchase);
                                // stopSelf only requests a stop and does not end the loop; the
                                // remaining purchases are still processed before the final
                                // stopSelf.
                                stopSelf();
                            }
                        } else if (sku.equals("10002")) {
                            if (purchase.OooO0OO() == 1) {
                                AdPolicy.setPendingReward(false);
                                AdPolicy.setPaidForAd(true);
                                AdPolicy.setSecondSku("10002");
                                AdPolicy.setFirstSku("");
                                AdPolicy.setThirdSku("");
                                valid = true;
                                try {
                                    Intent pd = new Intent("intent_paid_for_ad");
                                    pd.putExtra("paidForAd", true);
                                    pd.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                    sendBroadcast(pd);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                billingManager.handlePurchase(purchase);
                                stopSelf();
                            }
                        } else if (sku.equals("10003")) {
                            if (purchase.OooO0OO() == 1) {
                                AdPolicy.setPendingReward(false);
                                AdPolicy.setPaidForAd(true);
                                AdPolicy.setThirdSku("10003");
                                AdPolicy.setFirstSku("");
                                AdPolicy.setSecondSku("");
                                valid = true;
                                try {
                                    Intent pd = new Intent("intent_paid_for_ad");
                                    pd.putExtra("paidForAd", true);
                                    pd.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                    sendBroadcast(pd);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                billingManager.handlePurchase(purchase);
                                stopSelf();
                            }
                        }
                    }
                }
            }
            // With no qualifying purchase, for example an empty or null list, the paid flag and
            // all SKU slots are reset and a broadcast with paidForAd false goes out. The final
            // broadcast below then sends a second one.
            if (!valid) {
                AdPolicy.setPaidForAd(false);
                AdPolicy.setFirstSku("");
                AdPolicy.setSecondSku("");
                AdPolicy.setThirdSku("");
                try {
                    Intent pd = new Intent("intent_paid_for_ad");
                    pd.putExtra("paidForAd", valid);
                    pd.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                    sendBroadcast(pd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            boolean rewarded = AdPolicy.isRewardedForVip();
            // Paid before with nothing valid now gives pending true. Any valid match gives pending
            // false. Neither paid nor pending before, with nothing valid, leaves pending
            // untouched.
            if(before && !valid){
                AdPolicy.setPendingReward(true);
            }
            if (valid) {
                AdPolicy.setPendingReward(false);
            }
            // Writes false back only when the flag was read as false, so a true rewardedForVip is
            // never changed here.
            if(!rewarded) {
                AdPolicy.setRewardedForVip(rewarded);
            }
            // Sent whenever no exception escapes earlier, carrying the values after all updates.
            try {
                //回传一个vip更新的
                Intent pd = new Intent("intent_paid_for_ad");
                pd.putExtra("paidForAd", valid);
                pd.putExtra("rewardedForVip", rewarded);
                sendBroadcast(pd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Sits outside the try, so the service asks to stop even if handling threw.
        stopSelf();
    }
}
