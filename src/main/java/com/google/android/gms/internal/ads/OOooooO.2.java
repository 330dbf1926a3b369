/*
 * Shared singleton whose get() builds a new oOOoO0Oo on every call, passing it to oO0oO0O.O000000o
 * with a null-return message before returning it.
 */
package com.google.android.gms.internal.ads;

public final class OOooooO implements oOo00O0O {
    private static final OOooooO O000000o = new OOooooO();

    public static OOooooO O000000o() {
        return O000000o;
    }

    public static oOOoO0Oo O00000Oo() {
        oOOoO0Oo instance = new oOOoO0Oo();
        oO0oO0O.O000000o(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public final Object get() {
        return O00000Oo();
    }
}
