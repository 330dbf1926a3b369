/*
 * Shared singleton whose get() builds a new O0OOooo on every call, passing it to oO0oO0O.O000000o
 * with a null-return message before returning it.
 */
package com.google.android.gms.internal.ads;

public final class OOooooo implements oOo00O0O {
    private static final OOooooo O000000o = new OOooooo();

    public static OOooooo O000000o() {
        return O000000o;
    }

    public static O0OOooo O00000Oo() {
        O0OOooo instance = new O0OOooo();
        oO0oO0O.O000000o(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public final Object get() {
        return O00000Oo();
    }
}
