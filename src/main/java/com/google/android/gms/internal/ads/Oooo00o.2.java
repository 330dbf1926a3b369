/*
 * get() reads the Ooooo00 provider and passes the value to the module's O000000o. It returns the
 * resulting set of OooO0O0<OoOO0oo> after passing it to oO0oO0O.O000000o with a null-return
 * message.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class Oooo00o implements oOo00O0O {
    private final OooOoOo O000000o;
    private final oO0oO0o<Ooooo00> O00000Oo;

    private Oooo00o(OooOoOo module, oO0oO0o<Ooooo00> provider) {
        this.O000000o = module;
        this.O00000Oo = provider;
    }

    public static Oooo00o O000000o(OooOoOo module, oO0oO0o<Ooooo00> provider) {
        return new Oooo00o(module, provider);
    }

    @Override
    public final Object get() {
        Set<OooO0O0<OoOO0oo>> set = this.O000000o.O000000o(this.O00000Oo.get());
        oO0oO0O.O000000o(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
