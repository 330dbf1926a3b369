/*
 * Each get() builds a new OoOoOOo from the set the stored provider returns at that moment. The
 * constructor is private, so instances come only from the static O000000o.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class OoOoooO implements oOo00O0O {
    private final oO0oO0o<Set<OooO0O0<com.google.android.gms.ads.internal.overlay.O0000o0o>>> O000000o;

    private OoOoooO(oO0oO0o<Set<OooO0O0<com.google.android.gms.ads.internal.overlay.O0000o0o>>> provider) {
        this.O000000o = provider;
    }

    public static OoOoooO O000000o(oO0oO0o<Set<OooO0O0<com.google.android.gms.ads.internal.overlay.O0000o0o>>> provider) {
        return new OoOoooO(provider);
    }

    @Override
    public final Object get() {
        return new OoOoOOo(this.O000000o.get());
    }
}
