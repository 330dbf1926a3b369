/* Stand-in for Play Billing's QueryProductDetailsResult: OooO00o() is the product details list. */
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsResult {
    private final List<ProductDetails> details;

    public QueryProductDetailsResult(List<ProductDetails> details) {
        this.details = details;
    }

    public List<ProductDetails> OooO00o() {
        return details;
    }
}
