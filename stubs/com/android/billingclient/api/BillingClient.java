/*
 * Stand-in for Play Billing's BillingClient: there is no store here, so it answers as a store does
 * for a user who has bought nothing. It connects, answers product details from its small catalogue
 * of the app's subscriptions, finds no purchases, and a purchase flow ends cancelled, as when the
 * user doesn't pay. Answers are posted on the main thread, never given inside a call. Only a
 * test's own call to setOwnedPurchasesForTest can give it purchases.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    /** The store's catalogue: product id and its yearly (10001: monthly) price. */
    private static final Map<String, String> CATALOGUE = new HashMap<>();

    static {
        CATALOGUE.put("10001", "$4.99");
        CATALOGUE.put("10002", "$29.99");
        CATALOGUE.put("10003", "$19.99");
    }

    private static final List<Purchase> OWNED = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the purchases the store reports as owned. */
    public static void setOwnedPurchasesForTest(List<Purchase> purchases) {
        OWNED.clear();
        OWNED.addAll(purchases);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(Runnable onSetupFinished) {
        handler.post(onSetupFinished);
    }

    public void queryPurchasesAsync(PurchasesUpdatedListener responseListener) {
        List<Purchase> owned = new ArrayList<>(OWNED);
        handler.post(() -> responseListener.onPurchasesUpdated(new BillingResult(OK), owned));
    }

    public void queryProductDetailsAsync(List<String> productIds, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (String id : productIds) {
            if (CATALOGUE.containsKey(id)) {
                ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(CATALOGUE.get(id));
                found.add(new ProductDetails(id, Collections.singletonList(new ProductDetails.SubscriptionOfferDetails(
                        new ProductDetails.PricingPhases(Collections.singletonList(phase))))));
            }
        }
        handler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(OK),
                new QueryProductDetailsResult(found)));
    }

    public void launchBillingFlow(Activity activity, ProductDetails productDetails) {
        handler.post(() -> listener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null));
    }

    public void acknowledgePurchase(Purchase purchase) {
    }

    public void endConnection() {
        handler.removeCallbacksAndMessages(null);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
