/*
 * Enum range check that accepts an int exactly when OooOO0.OooO0O0.OooO0o0 maps it to a non-null
 * value.
 */
package com.google.android.gms.internal.measurement;

import unnamed.EnumVerifier;

final class Oooo0 implements EnumVerifier {
    static final EnumVerifier OooO00o = new Oooo0();

    private Oooo0() {
    }

    @Override
    public final boolean isInRange(int i) {
        return OooOO0.OooO0O0.OooO0o0(i) != null;
    }
}
