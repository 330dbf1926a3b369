/*
 * Each get() reads the Context, OO0oOoO, o0o00o0O and o0o00ooO providers again and builds an
 * OooOooO from them in that order. It wraps the result in an OooO0O0 paired with OO0oo00.O00000oO
 * and passes the wrapper to oO0oO0O.O000000o with a null-return message before returning it.
 * Instances come only from the static O000000o, which takes its arguments in constructor order.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class OooOooo implements oOo00O0O {
    private final OooOoOo O000000o;
    private final oO0oO0o<Context> O00000Oo;
    private final oO0oO0o<OO0oOoO> O00000o0;
    private final oO0oO0o<o0o00o0O> O00000o;
    private final oO0oO0o<o0o00ooO> O00000oO;

    private OooOooo(OooOoOo module, oO0oO0o<Context> contextProvider, oO0oO0o<OO0oOoO> firstProvider, oO0oO0o<o0o00o0O> secondProvider, oO0oO0o<o0o00ooO> thirdProvider) {
        this.O000000o = module;
        this.O00000Oo = contextProvider;
        this.O00000o0 = firstProvider;
        this.O00000o = secondProvider;
        this.O00000oO = thirdProvider;
    }

    public static OooOooo O000000o(OooOoOo module, oO0oO0o<Context> contextProvider, oO0oO0o<OO0oOoO> firstProvider, oO0oO0o<o0o00o0O> secondProvider, oO0oO0o<o0o00ooO> thirdProvider) {
        return new OooOooo(module, contextProvider, firstProvider, secondProvider, thirdProvider);
    }

    @Override
    public final Object get() {
        Context context = this.O00000Oo.get();
        OO0oOoO first = this.O00000o0.get();
        o0o00o0O second = this.O00000o.get();
        o0o00ooO third = this.O00000oO.get();
        OooO0O0 wrapped = new OooO0O0<>(new OooOooO(context, first, second, third), OO0oo00.O00000oO);
        oO0oO0O.O000000o(wrapped, "Cannot return null from a non-@Nullable @Provides method");
        return wrapped;
    }
}
