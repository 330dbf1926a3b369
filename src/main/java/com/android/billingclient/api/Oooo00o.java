package com.android.billingclient.api;

import androidx.annotation.Nullable;

import unnamed.HR;
import unnamed.NR;
import unnamed.YS;
import unnamed.ZI;
import unnamed.aR;
import unnamed.gT;
import unnamed.qR;

/**
 * Static initializers of this interface run when it is first initialized, which registers three
 * action strings with their NR counterparts.
 */
interface Oooo00o {
    /**
     * A value from a method call is not a compile-time constant, so reading this field initializes
     * the interface and runs begin$.
     */
    int OooO00o = begin$OooO00o();
    boolean begin$ = begin$();

    static boolean begin$() {
        ZI.OooO0OO("com.android.vending.billing.PURCHASES_UPDATED", NR.PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", NR.LOCAL_PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.ALTERNATIVE_BILLING", NR.ALTERNATIVE_BILLING_ACTION);
        return true;
    }

    static int begin$OooO00o() {
        return 0;
    }

    void OooO0OO(@Nullable aR eventDetails, int responseCode);
    void OooO0oO(HR feature);
    void OooO0o(aR eventDetails, long duration, boolean value);
    void OooO0Oo(aR eventDetails, int responseCode, long duration, boolean value);
    void OooO0oo(@Nullable qR purchase, int responseCode);
    void OooO0O0(qR purchase, long duration, boolean value);
    void OooO0o0(@Nullable qR purchase);
    void OooOO0(@Nullable gT request);
    void OooO(aR eventDetails, int responseCode, long duration);
    void OooO00o(YS analytics);
    void OooOO0O(aR eventDetails);
}
