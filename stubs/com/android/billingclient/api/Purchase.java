/*
 * Stand-in for Play Billing's Purchase. Obfuscated names as the app calls them: OooO0O0() is the
 * product ids, OooO0OO() the purchase state.
 */
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final List<String> products;
    private final int state;

    public Purchase(List<String> products, int state) {
        this.products = products;
        this.state = state;
    }

    /** The product ids. */
    public List<String> OooO0O0() {
        return products;
    }

    /** The purchase state, one of {@link PurchaseState}. */
    public int OooO0OO() {
        return state;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
