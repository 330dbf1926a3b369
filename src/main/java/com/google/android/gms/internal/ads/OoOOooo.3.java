/*
 * Adapts an OooOOo0 to the OoOOo0O callbacks. O00000o(Context) calls the target's O000000o(),
 * while O00000o0 and O00000Oo ignore their Context and do nothing. The owner argument is not
 * stored.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

final class OoOOooo implements OoOOo0O {
    private final OooOOo0 O000000o;

    OoOOooo(OoOOoO0 owner, OooOOo0 target) {
        this.O000000o = target;
    }

    @Override // com.google.android.gms.internal.ads.OoOOo0O
    public final void O00000o0(Context context) {
    }

    @Override // com.google.android.gms.internal.ads.OoOOo0O
    public final void O00000Oo(Context context) {
    }

    @Override // com.google.android.gms.internal.ads.OoOOo0O
    public final void O00000o(Context context) {
        this.O000000o.O000000o();
    }
}
