/*
 * Each get() wraps a fresh o00O000 from the provider in an OooO0O0 paired with OO0oo00.O00000oO
 * and checks it through oO0oO0O.O000000o. Instances are built with the public constructor.
 */
package com.google.android.gms.internal.ads;

public final class Oooo0OO implements oOo00O0O {
    private final OooOoOo O000000o;
    private final oO0oO0o<o00O000> O00000Oo;

    public Oooo0OO(OooOoOo module, oO0oO0o<o00O000> provider) {
        this.O000000o = module;
        this.O00000Oo = provider;
    }

    @Override
    public final Object get() {
        o00O000 value = this.O00000Oo.get();
        OooO0O0 wrapped = new OooO0O0<>(value, OO0oo00.O00000oO);
        oO0oO0O.O000000o(wrapped, "Cannot return null from a non-@Nullable @Provides method");
        return wrapped;
    }
}
