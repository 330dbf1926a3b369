/*
 * The static O000000o returns the module's O00000Oo() value after passing it to oO0oO0O.O000000o
 * with a null-return message.
 */
package com.google.android.gms.internal.ads;

public final class Oooo00O implements oOo00O0O<OoooOoo> {
    public static OoooOoo O000000o(OooOoOo module) {
        OoooOoo value = module.O00000Oo();
        oO0oO0O.O000000o(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
