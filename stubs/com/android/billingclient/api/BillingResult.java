/*
 * Stand-in for Play Billing (no store here). The app calls the library only under a release's
 * obfuscated member names, kept here: OooO0OO() is the response code (0 = OK).
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    /** The response code. */
    public int OooO0OO() {
        return responseCode;
    }
}
