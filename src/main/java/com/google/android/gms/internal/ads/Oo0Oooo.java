/*
 * Provides an OooO0O0 that pairs OO0oo00.O00000oO with a callback. The callback calls O000OO on
 * the OoOooo0 fetched during get(), which clears that scheduler's pause and schedules an immediate
 * run.
 */
package com.google.android.gms.internal.ads;

public final class Oo0Oooo implements oOo00O0O {
    private final Oo0OO0o O000000o;
    private final oO0oO0o<OoOooo0> O00000Oo;

    public Oo0Oooo(Oo0OO0o module, oO0oO0o<OoOooo0> provider) {
        this.O000000o = module;
        this.O00000Oo = provider;
    }

    @Override
    public final Object get() {
        OoOooo0 scheduler = this.O00000Oo.get();
        OooO0O0 wrapped = new OooO0O0<>((Ooo00o0) () -> scheduler.O000OO(), OO0oo00.O00000oO);
        oO0oO0O.O000000o(wrapped, "Cannot return null from a non-@Nullable @Provides method");
        return wrapped;
    }
}
