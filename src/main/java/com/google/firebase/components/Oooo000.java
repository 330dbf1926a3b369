/*
 * Implements o000oOoO's single-value and set lookups by calling the provider methods OooO0O0 and
 * OooO0OO and then get on the provider each returns.
 */
package com.google.firebase.components;

import java.util.Set;

import unnamed.ok0;

abstract class Oooo000
implements o000oOoO {
    Oooo000() {
    }

    @Override
    public <T> T OooO00o(Class<T> type) {
        ok0<T> provider = this.OooO0O0(type);
        // A missing provider yields null rather than an exception.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override
    public <T> Set<T> OooO0Oo(Class<T> type) {
        return this.OooO0OO(type).get();
    }
}
