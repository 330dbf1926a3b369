/*
 * Each get() takes a fresh OoooOoO from the provider and wraps it in an OooO0O0 paired with
 * OO0oo00.O00000oO. It passes the wrapper to oO0oO0O.O000000o with a null-return message before
 * returning it.
 */
package com.google.android.gms.internal.ads;

public final class Oooo0O0 implements oOo00O0O {
    private final OooOoOo O000000o;
    private final oO0oO0o<OoooOoO> O00000Oo;

    private Oooo0O0(OooOoOo module, oO0oO0o<OoooOoO> provider) {
        this.O000000o = module;
        this.O00000Oo = provider;
    }

    public static Oooo0O0 O000000o(OooOoOo module, oO0oO0o<OoooOoO> provider) {
        return new Oooo0O0(module, provider);
    }

    @Override
    public final Object get() {
        OoooOoO value = this.O00000Oo.get();
        OooO0O0 wrapped = new OooO0O0<>(value, OO0oo00.O00000oO);
        oO0oO0O.O000000o(wrapped, "Cannot return null from a non-@Nullable @Provides method");
        return wrapped;
    }
}
