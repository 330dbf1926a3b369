/*
 * Shared singleton whose get() builds a new O0oooO on every call, passing it to oO0oO0O.O000000o
 * with a null-return message before returning it.
 */
package com.google.android.gms.internal.ads;

public final class OOoooo0 implements oOo00O0O {
    private static final OOoooo0 O000000o = new OOoooo0();

    public static OOoooo0 O000000o() {
        return O000000o;
    }

    public static O0oooO O00000Oo() {
        O0oooO instance = new O0oooO();
        oO0oO0O.O000000o(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public final Object get() {
        return O00000Oo();
    }
}
