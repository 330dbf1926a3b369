/*
 * get() returns the module's O00000o0() result on each call, without passing it to
 * oO0oO0O.O000000o.
 */
package com.google.android.gms.internal.ads;

public final class Oooo000 implements oOo00O0O {
    private final OooOoOo O000000o;

    private Oooo000(OooOoOo module) {
        this.O000000o = module;
    }

    public static Oooo000 O000000o(OooOoOo module) {
        return new Oooo000(module);
    }

    @Override
    public final Object get() {
        return this.O000000o.O00000o0();
    }
}
