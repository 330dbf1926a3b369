/*
 * Ignores the task it receives and calls O000000o() on the object given at construction.
 */
package com.google.firebase.iid;

final class O0000ooo implements O00000o0.O00000o.O00000Oo.O000000o.O00000oO.O00000o0_2 {
    private final O00oOooO O000000o;

    @Override
    public final void O000000o(O00000o0.O00000o.O00000Oo.O000000o.O00000oO.O0000OOo task) {
        this.O000000o.O000000o();
    }

    O0000ooo(O00oOooO target) {
        this.O000000o = target;
    }
}
