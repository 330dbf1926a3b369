package com.android.billingclient.api;

import android.content.Context;

import androidx.annotation.Nullable;

import unnamed.HR;
import unnamed.JS;
import unnamed.NS;
import unnamed.XQ;
import unnamed.XR;
import unnamed.YS;
import unnamed.aR;
import unnamed.bS;
import unnamed.eR;
import unnamed.gT;
import unnamed.qJ;
import unnamed.qR;
import unnamed.xS;

/**
 * Every entry point catches any Throwable and reports it under "BillingLogger", so a logging
 * failure never reaches the caller. The stored state is only ever replaced by a rebuilt copy.
 */
final class Oooo0O0 implements Oooo00o {
    private final Oooo0OO OooO0OO;
    private bS OooO0O0;

    /**
     * A null event is dropped without a record. Otherwise one NS record is built from the given
     * state and event and handed to OooO0OO.
     */
    private final void OooOO0o(@Nullable aR event, bS state) {
        if (event == null) {
            return;
        }
        try {
            JS builder = NS.Oooo0OO();
            builder.OooOoO0(state);
            builder.OooOo0(event);
            this.OooO0OO.OooO00o((NS) builder.OooO());
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Same as OooOO0o, but the record carries a purchase instead of an event. A null purchase is
     * dropped.
     */
    private final void OooOOO0(@Nullable qR purchase, bS state) {
        if (purchase == null) {
            return;
        }
        try {
            JS builder = NS.Oooo0OO();
            builder.OooOoO0(state);
            builder.OooOo0o(purchase);
            this.OooO0OO.OooO00o((NS) builder.OooO());
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }

    Oooo0O0(Context context, bS loggingState) {
        this.OooO0OO = new Oooo0OO(context);
        this.OooO0O0 = loggingState;
    }

    @Override // com.android.billingclient.api.Oooo00o
    public final void OooOO0O(@Nullable aR eventDetails) {
        try {
            OooOO0o(eventDetails, this.OooO0O0);
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }

    @Override // com.android.billingclient.api.Oooo00o
    public final void OooO0OO(@Nullable aR eventDetails, int responseCode) {
        try {
            // The response code is written into a new state that replaces the stored one. Later
            // records keep this code, not just this one.
            XR stateBuilder = (XR) this.OooO0O0.OooOOOO();
            stateBuilder.OooOo(responseCode);
            this.OooO0O0 = (bS) stateBuilder.OooO();
            // Runs after the field is replaced, so the record sees the new code. A null event
            // still leaves the code updated.
            OooOO0O(eventDetails);
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }

    @Override // com.android.billingclient.api.Oooo00o
    public final void OooO00o(YS logAnalytics) {
        try {
            Oooo0OO eventLogger = this.OooO0OO;
            JS builder = NS.Oooo0OO();
            builder.OooOoO0(this.OooO0O0);
            builder.OooOoO(logAnalytics);
            eventLogger.OooO00o((NS) builder.OooO());
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }

    @Override // com.android.billingclient.api.Oooo00o
    public final void OooO0oO(HR featureListener) {
        try {
            JS builder = NS.Oooo0OO();
            builder.OooOoO0(this.OooO0O0);
            builder.OooOo(featureListener);
            this.OooO0OO.OooO00o((NS) builder.OooO());
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }

    @Override // com.android.billingclient.api.Oooo00o
    public final void OooO0o(aR eventDetails, long startTime, boolean isForeground) {
        bS state;
        try {
            XQ eventBuilder = (XQ) eventDetails.OooOOOO();
            xS flagsBuilder = (xS) eventDetails.Oooo000().OooOOOO();
            flagsBuilder.OooOo0(isForeground);
            eventBuilder.OooOoO0(flagsBuilder);
            aR updatedEvent = (aR) eventBuilder.OooO();
            // A startTime of 0 means the stored state is used as is. A nonzero value, such as
            // 1500, goes into a copy used only for this record, and the stored state keeps no
            // time.
            if (startTime == 0) {
                state = this.OooO0O0;
            } else {
                XR stateBuilder = (XR) this.OooO0O0.OooOOOO();
                stateBuilder.OooOoO(startTime);
                state = (bS) stateBuilder.OooO();
            }
            OooOO0o(updatedEvent, state);
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }

    @Override // com.android.billingclient.api.Oooo00o
    public final void OooO0Oo(aR eventDetails, int responseCode, long startTime, boolean isForeground) {
        bS state;
        try {
            // The code is stored before the timed copy at the else branch is derived, so that copy
            // carries both the code and the time.
            XR stateBuilder = (XR) this.OooO0O0.OooOOOO();
            stateBuilder.OooOo(responseCode);
            this.OooO0O0 = (bS) stateBuilder.OooO();
            XQ eventBuilder = (XQ) eventDetails.OooOOOO();
            xS flagsBuilder = (xS) eventDetails.Oooo000().OooOOOO();
            flagsBuilder.OooOo0(isForeground);
            eventBuilder.OooOoO0(flagsBuilder);
            aR updatedEvent = (aR) eventBuilder.OooO();
            if (startTime == 0) {
                state = this.OooO0O0;
            } else {
                XR timedStateBuilder = (XR) this.OooO0O0.OooOOOO();
                timedStateBuilder.OooOoO(startTime);
                state = (bS) timedStateBuilder.OooO();
            }
            OooOO0o(updatedEvent, state);
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }

    @Override // com.android.billingclient.api.Oooo00o
    public final void OooO0oo(@Nullable qR purchase, int responseCode) {
        try {
            XR stateBuilder = (XR) this.OooO0O0.OooOOOO();
            stateBuilder.OooOo(responseCode);
            this.OooO0O0 = (bS) stateBuilder.OooO();
            // The stored code changes even when purchase is null and no record is written.
            OooO0o0(purchase);
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }

    @Override // com.android.billingclient.api.Oooo00o
    public final void OooO0O0(qR purchase, long startTime, boolean isForeground) {
        bS state;
        try {
            eR purchaseBuilder = (eR) purchase.OooOOOO();
            xS flagsBuilder = (xS) purchase.OooOooo().OooOOOO();
            flagsBuilder.OooOo0(isForeground);
            purchaseBuilder.OooOo(flagsBuilder);
            qR updatedPurchase = (qR) purchaseBuilder.OooO();
            if (startTime == 0) {
                state = this.OooO0O0;
            } else {
                XR stateBuilder = (XR) this.OooO0O0.OooOOOO();
                stateBuilder.OooOoO(startTime);
                state = (bS) stateBuilder.OooO();
            }
            OooOOO0(updatedPurchase, state);
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }

    @Override // com.android.billingclient.api.Oooo00o
    public final void OooO0o0(@Nullable qR purchase) {
        try {
            OooOOO0(purchase, this.OooO0O0);
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }

    @Override // com.android.billingclient.api.Oooo00o
    public final void OooOO0(@Nullable gT requestDetails) {
        // Checked before the try, so a null request returns without a record.
        if (requestDetails == null) {
            return;
        }
        try {
            JS builder = NS.Oooo0OO();
            builder.OooOoO0(this.OooO0O0);
            builder.OooOoOO(requestDetails);
            this.OooO0OO.OooO00o((NS) builder.OooO());
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }

    @Override // com.android.billingclient.api.Oooo00o
    public final void OooO(aR eventDetails, int responseCode, long startTime) {
        bS state;
        try {
            XR stateBuilder = (XR) this.OooO0O0.OooOOOO();
            stateBuilder.OooOo(responseCode);
            this.OooO0O0 = (bS) stateBuilder.OooO();
            if (startTime == 0) {
                state = this.OooO0O0;
            } else {
                XR timedStateBuilder = (XR) this.OooO0O0.OooOOOO();
                timedStateBuilder.OooOoO(startTime);
                state = (bS) timedStateBuilder.OooO();
            }
            OooOO0o(eventDetails, state);
        } catch (Throwable error) {
            qJ.OooOOO0("BillingLogger", "Unable to log.", error);
        }
    }
}
