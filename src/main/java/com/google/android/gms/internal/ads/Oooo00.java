/*
 * get() hands the set returned by the provider to the module's O000000o. It passes the resulting
 * OoOOO0O to oO0oO0O.O000000o with a null-return message before returning it. The provider is read
 * on every call.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class Oooo00 implements oOo00O0O {
    private final Ooo0OO0 O000000o;
    private final oO0oO0o<Set<OooO0O0<OoOOOO0>>> O00000Oo;

    private Oooo00(Ooo0OO0 module, oO0oO0o<Set<OooO0O0<OoOOOO0>>> provider) {
        this.O000000o = module;
        this.O00000Oo = provider;
    }

    public static Oooo00 O000000o(Ooo0OO0 module, oO0oO0o<Set<OooO0O0<OoOOOO0>>> provider) {
        return new Oooo00(module, provider);
    }

    @Override
    public final Object get() {
        OoOOO0O result = this.O000000o.O000000o(this.O00000Oo.get());
        oO0oO0O.O000000o(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
