/*
 * Holder type whose only constructor takes a ConstructorToken and ignores it.
 */
package com.google.android.gms.internal.play_billing;

import unnamed.ConstructorToken;

final class Oooo000 {
    Oooo000(ConstructorToken token) {
    }
}
