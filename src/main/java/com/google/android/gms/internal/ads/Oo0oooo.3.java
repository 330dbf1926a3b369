/*
 * Defines a message type with one int field, zzdz, which starts at 2, and a bit field zzdj. The
 * base class oO00oOo drives creation, building and parsing through the O000000o(int, Object,
 * Object) dispatcher. It uses the default instance zzea, which the static block registers and
 * O0000o0o() returns.
 */
package com.google.android.gms.internal.ads;

public final class Oo0oooo extends oO00oOo<Oo0oooo, Oo0oooo.O000000o_2> implements oOoo0 {
    private static final Oo0oooo zzea = new Oo0oooo();
    private static volatile ooOOOoo0<Oo0oooo> zzdv;
    private int zzdj;
    private int zzdz = 2;

    private Oo0oooo() {
    }

    public static final class O000000o_2 extends oO00oOo.O000000o_2<Oo0oooo, Oo0oooo.O000000o_2> implements oOoo0 {
        private O000000o_2() {
            super(Oo0oooo.zzea);
        }
    }

    public static Oo0oooo O0000o0o() {
        return zzea;
    }

    @Override // com.google.android.gms.internal.ads.oO00oOo
    protected final Object O000000o(int i, Object arg, Object arg2) {
        // Case numbers come from the Oo0o0oO.O000000o table indexed by i - 1, the same table
        // Oo0oooO uses.
        switch (Oo0o0oO.O000000o[i - 1]) {
            case 1:
                return new Oo0oooo();
            case 2:
                return new O000000o_2();
            case 3:
                return oO00oOo.O000000o(zzea, "", new Object[]{"", "", OoOO0.O0000OoO()});
            case 4:
                return zzea;
            case 5:
                ooOOOoo0 parser = zzdv;
                // The volatile zzdv is checked again under the class lock, so threads that race
                // here keep a single parser.
                if (parser == null) {
                    synchronized (Oo0oooo.class) {
                        parser = zzdv;
                        if (parser == null) {
                            parser = new oO00oOo.O00000o0_2<>(zzea);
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

    public final OoOO0 O0000o0() {
        // Maps the stored int through OoOO0.O000000o; a null result is replaced by a fixed OoOO0
        // constant, so this getter never returns null.
        OoOO0 source = OoOO0.O000000o(this.zzdz);
        return source == null ? OoOO0.ENUM_SIGNAL_SOURCE_ADSHIELD : source;
    }

    static {
        oO00oOo.O000000o(Oo0oooo.class, zzea);
    }
}
