/*
 * Defines a message type that holds an optional Oo0oooo in zzdw and an optional Oo in zzdx, with
 * presence bits kept in zzdj. The base class oO00oOo creates, builds and parses instances through
 * the O000000o(int, Object, Object) dispatcher. It starts from the default instance zzdy, which
 * the static block registers.
 */
package com.google.android.gms.internal.ads;

public final class Oo0oooO extends oO00oOo<Oo0oooO, Oo0oooO.O000000o_2> implements oOoo0 {
    private static final Oo0oooO zzdy = new Oo0oooO();
    private static volatile ooOOOoo0<Oo0oooO> zzdv;
    private int zzdj;
    private Oo0oooo zzdw;
    private Oo zzdx;

    private Oo0oooO() {
    }

    public static final class O000000o_2 extends oO00oOo.O000000o_2<Oo0oooO, Oo0oooO.O000000o_2> implements oOoo0 {
        private O000000o_2() {
            super(Oo0oooO.zzdy);
        }
    }

    public static Oo0oooO O000000o(byte[] bytes, oO00oO0 registry) {
        return oO00oOo.O000000o(zzdy, bytes, registry);
    }

    public final boolean O0000OoO() {
        // Tests bit 0 of zzdj; O0000o0o below tests bit 1.
        return (this.zzdj & 1) != 0;
    }

    public final Oo O0000o() {
        Oo value = this.zzdx;
        return value == null ? Oo.O0000o0o() : value;
    }

    public final Oo0oooo O0000o0() {
        Oo0oooo value = this.zzdw;
        // An unset zzdw reads as Oo0oooo's shared default instance, so null is never returned.
        return value == null ? Oo0oooo.O0000o0o() : value;
    }

    public final boolean O0000o0o() {
        return (this.zzdj & 2) != 0;
    }

    @Override // com.google.android.gms.internal.ads.oO00oOo
    protected final Object O000000o(int i, Object arg, Object arg2) {
        // i is first looked up in the Oo0o0oO.O000000o table, so the case numbers are table
        // values; any table value outside 1 to 7 throws.
        switch (Oo0o0oO.O000000o[i - 1]) {
            case 1:
                return new Oo0oooO();
            case 2:
                return new O000000o_2();
            case 3:
                return oO00oOo.O000000o(zzdy, "", new Object[]{"", "", ""});
            case 4:
                return zzdy;
            case 5:
                ooOOOoo0 parser = zzdv;
                // Double-checked locking on the volatile zzdv lets threads that race here share
                // one lazily built parser.
                if (parser == null) {
                    synchronized (Oo0oooO.class) {
                        parser = zzdv;
                        if (parser == null) {
                            parser = new oO00oOo.O00000o0_2<>(zzdy);
                            zzdv = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        oO00oOo.O000000o(Oo0oooO.class, zzdy);
    }
}
