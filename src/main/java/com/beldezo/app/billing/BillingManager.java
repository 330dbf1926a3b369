package com.beldezo.app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Arrays;
import java.util.List;

import unnamed.PurchaseCallback;

/**
 * The app's subscriptions (10001 monthly, 10002 yearly, 10003 yearly at the discount) through
 * Play Billing. The listener hears when the client is ready and every answer about purchases.
 */
public class BillingManager implements PurchasesUpdatedListener {
    public static final List<String> SKUS = Arrays.asList("10001", "10002", "10003");

    public interface BillingListener {
        void onBillingClientSetupFinished();

        void onPurchasesUpdated(String responseCode, List<Purchase> purchases);
    }

    private final BillingListener listener;
    private BillingClient client;

    public BillingManager(Context context, BillingListener listener) {
        this.listener = listener;
        client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        client.startConnection(() -> {
            if (client != null) {
                listener.onBillingClientSetupFinished();
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (client != null) {
            listener.onPurchasesUpdated(String.valueOf(billingResult.OooO0OO()), purchases);
        }
    }

    public void queryPurchases() {
        if (client != null) {
            client.queryPurchasesAsync(this);
        }
    }

    public void queryProductDetails(PurchaseCallback callback) {
        if (client != null) {
            client.queryProductDetailsAsync(SKUS, callback);
        }
    }

    public void launchPurchase(Activity activity, ProductDetails productDetails) {
        if (client != null && productDetails != null) {
            client.launchBillingFlow(activity, productDetails);
        }
    }

    /** Acknowledges a purchase, as the store needs within three days or it refunds it. */
    public void handlePurchase(Purchase purchase) {
        if (client != null && purchase.OooO0OO() == Purchase.PurchaseState.PURCHASED) {
            client.acknowledgePurchase(purchase);
        }
    }

    public void acknowledge(Purchase purchase) {
        handlePurchase(purchase);
    }

    public void release() {
        if (client != null) {
            client.endConnection();
            client = null;
        }
    }

    public void destroy() {
        release();
    }
}
