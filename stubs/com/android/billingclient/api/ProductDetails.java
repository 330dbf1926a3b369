/*
 * Stand-in for Play Billing's ProductDetails. Obfuscated names as the app calls them: OooO0OO() is
 * the product id, OooO0o0() the subscription offers; an offer's OooO0O0() its pricing phases,
 * whose OooO00o() is the list of phases; a phase's OooO00o() its formatted price.
 */
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> offers;

    public ProductDetails(String productId, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.offers = offers;
    }

    public String OooO0OO() {
        return productId;
    }

    public List<SubscriptionOfferDetails> OooO0o0() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final PricingPhases phases;

        public SubscriptionOfferDetails(PricingPhases phases) {
            this.phases = phases;
        }

        public PricingPhases OooO0O0() {
            return phases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        public PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> OooO00o() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        public PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String OooO00o() {
            return formattedPrice;
        }
    }
}
