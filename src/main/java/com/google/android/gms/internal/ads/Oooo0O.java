/*
 * get() builds an O0oOo0o from the provided Context and the O00000oo field of the provided
 * o0o00ooO. It passes the result to oO0oO0O.O000000o with a null-return message before returning
 * it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Oooo0O implements oOo00O0O {
    private final OooOoOo O000000o;
    private final oO0oO0o<Context> O00000Oo;
    private final oO0oO0o<o0o00ooO> O00000o0;

    private Oooo0O(OooOoOo module, oO0oO0o<Context> contextProvider, oO0oO0o<o0o00ooO> provider) {
        this.O000000o = module;
        this.O00000Oo = contextProvider;
        this.O00000o0 = provider;
    }

    public static Oooo0O O000000o(OooOoOo module, oO0oO0o<Context> contextProvider, oO0oO0o<o0o00ooO> provider) {
        return new Oooo0O(module, contextProvider, provider);
    }

    @Override
    public final Object get() {
        Context context = this.O00000Oo.get();
        o0o00ooO value = this.O00000o0.get();
        // The o0o00ooO must not be null, because its field is read directly and a null value
        // throws NullPointerException.
        O0oOo0o result = new O0oOo0o(context, value.O00000oo);
        oO0oO0O.O000000o(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
