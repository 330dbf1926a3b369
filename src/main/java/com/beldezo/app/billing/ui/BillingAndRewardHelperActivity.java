/*
 * Starts a purchase with no paywall: for an INTENT_BILLING request it reads a product id from
 * INTENT_BILLING_ID, opens a fresh BillingManager and launches the purchase flow when the matching
 * details arrive. The order is initData, then BillingManager setup, then
 * onBillingClientSetupFinished querying details, then onProductDetailsResponse launching the
 * purchase, then onPurchasesUpdated. That last step records a PURCHASED product in AdPolicy the
 * same way BillingActivity does, broadcasts "intent_paid_for_ad" and closes the task.
 * INTENT_REWARD requests leave the screen open with no action, and any other or missing request
 * closes it at once.
 */
package com.beldezo.app.billing.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alpha.applock.R;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.beldezo.app.billing.BillingManager;

import java.util.List;
import java.util.Objects;

import unnamed.AdPolicy;
import unnamed.Analytics2;
import unnamed.PurchaseCallback;

public class BillingAndRewardHelperActivity extends AppCompatActivity implements BillingManager.BillingListener,
        PurchaseCallback {

    public static final String
            INTENT_REQUEST = "intent_request",
            INTENT_BILLING_ID = "intent_billing_id";

    public static final int
            INTENT_BILLING = 1,
            INTENT_REWARD = 2;

    public static final int
            REWARD_LOADED = 4,
            REWARD_ERROR = 3;


    private static final String
            TAG = "BillingAndRewardHelperA";

    /**
     * Id of the product to buy; if the extra is missing it is null, no details match and no
     * purchase starts.
     */
    private String mBillingSkuId;

    private BillingManager mBillingManager;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_billing_helper);
        Analytics2.trackEvent("BRHA-create");
        initData();
    }

    /**
     * Any previous manager is destroyed first, so a repeated initData does not leave two managers
     * connected.
     */
    private void initAndCheckBilling() {
        if (mBillingManager != null) mBillingManager.destroy();
        mBillingManager = new BillingManager(getApplicationContext(), this);
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult result) {
        List<ProductDetails> skuDetailsList = result.OooO00o();
        // Unlike BillingActivity, a null list is also rejected. The first details whose id equals
        // mBillingSkuId launch the flow and stop the loop; if nothing matches, the activity stays
        // open without a purchase.
        if (billingResult.OooO0OO() == 0 && skuDetailsList != null) {
            for (ProductDetails skuDetails : skuDetailsList) {
                Objects.toString(skuDetails);
                if (skuDetails.OooO0OO().equals("10001")) {
                    if ("10001".equals(mBillingSkuId)) {
                        mBillingManager.launchPurchase(this, skuDetails);
                        break;
                    }
                } else if (skuDetails.OooO0OO().equals("10002")) {
                    if ("10002".equals(mBillingSkuId)) {
                        mBillingManager.launchPurchase(this, skuDetails);
                        break;
                    }
                } else if (skuDetails.OooO0OO().equals("10003")) {
                    if ("10003".equals(mBillingSkuId)) {
                        mBillingManager.launchPurchase(this, skuDetails);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }

    /**
     * A missing INTENT_REQUEST extra reads as -1 and ends in finishAndRemoveTask.
     */
    private void initData() {
        int request = getIntent().getIntExtra(INTENT_REQUEST, -1);
        if (request == INTENT_BILLING) {
            // A billing request turns the root background black before the manager is created.
            findViewById(R.id.fl_root).setBackgroundColor(Color.BLACK);
            mBillingSkuId = getIntent().getStringExtra(INTENT_BILLING_ID);
            initAndCheckBilling();
        } else if (request == INTENT_REWARD) {
            // Nothing to do for reward requests
        } else {
            finishAndRemoveTask();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBillingManager != null) mBillingManager.destroy();
    }

    public void onConsumeFinished(String token, int result) {

    }

    @Override
    public void onBillingClientSetupFinished() {
        // No isFinishing check here, so the query runs even if the activity is closing.
        mBillingManager.queryProductDetails(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPurchasesUpdated(String responseCode, List<Purchase> purchases) {
        // A null list closes the task. A non-null list with no PURCHASED entry for the three ids
        // leaves the activity open, and unlike BillingActivity no stored VIP state is cleared.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                for (String sku : purchase.OooO0O0()) {
                    if (sku.equals("10001")) {
                        // Example: a PURCHASED "10002" entry sets VIP, stores "10002" as the
                        // yearly sku, clears the other two slots, broadcasts paidForAd true, hands
                        // the purchase to the manager and closes the task.
                        if (purchase.OooO0OO() == Purchase.PurchaseState.PURCHASED) {
                            AdPolicy.setVipExpired(false);
                            AdPolicy.setVip(true);
                            AdPolicy.setMonthlySku("10001");
                            AdPolicy.setYearlySku("");
                            AdPolicy.setYearlyOffSku("");
                            // A failing broadcast is only printed, so handlePurchase and closing
                            // the task still happen.
                            try {
                                Intent intent = new Intent("intent_paid_for_ad");
                                intent.putExtra("paidForAd", true);
                                intent.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            mBillingManager.handlePurchase(purchase);
                            finishAndRemoveTask();
                        }
                    } else if (sku.equals("10002")) {
                        if (purchase.OooO0OO() == Purchase.PurchaseState.PURCHASED) {
                            AdPolicy.setVipExpired(false);
                            AdPolicy.setVip(true);
                            AdPolicy.setYearlySku("10002");
                            AdPolicy.setMonthlySku("");
                            AdPolicy.setYearlyOffSku("");
                            try {
                                Intent intent = new Intent("intent_paid_for_ad");
                                intent.putExtra("paidForAd", true);
                                intent.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mBillingManager.handlePurchase(purchase);
                            finishAndRemoveTask();
                        }
                    } else if (sku.equals("10003")) {
                        if (purchase.OooO0OO() == Purchase.PurchaseState.PURCHASED) {
                            AdPolicy.setVipExpired(false);
                            AdPolicy.setVip(true);
                            AdPolicy.setYearlyOffSku("10003");
                            AdPolicy.setMonthlySku("");
                            AdPolicy.setYearlySku("");
                            try {
                                Intent intent = new Intent("intent_paid_for_ad");
                                intent.putExtra("paidForAd", true);
                                intent.putExtra("rewardedForVip", AdPolicy.isRewardedForVip());
                                sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mBillingManager.handlePurchase(purchase);
                            finishAndRemoveTask();
                        }
                    }
                }
            }
        } else {
            finishAndRemoveTask();
        }
    }

}
