/*
 * Lite message type with two string fields, zzd and zze, both starting empty and exposed through
 * two getters. It has a builder, a shared default instance and a lazily created parser. The base
 * class reaches all of these through OooOOo0, which returns a different object for each operation
 * index.
 */
package com.google.android.gms.internal.measurement;

import unnamed.LiteMessageOrBuilder;
import unnamed.MessageParser;

public final class Oooo000 extends o00O00o0<Oooo000, Oooo000.OooO00o> implements LiteMessageOrBuilder {
    private static final Oooo000 zzf = new Oooo000();
    private static volatile MessageParser<Oooo000> zzg;
    private int zzc;
    private String zzd = "";
    private String zze = "";

    public static final class OooO00o extends o00O00o0.OooO0O0<Oooo000, Oooo000.OooO00o> implements LiteMessageOrBuilder {
        private OooO00o() {
            super(Oooo000.zzf);
        }
    }

    static {
        // Registers this class with its default instance in the base class. zzf is already set at
        // this point because static initialisers run in textual order.
        o00O00o0.OooOo(Oooo000.class, zzf);
    }

    private Oooo000() {
    }

    @Override
    protected final Object OooOOo0(int i, Object obj, Object obj2) {
        // The 1-based index i is mapped through o000oOoO.OooO00o. Any result without a case throws
        // UnsupportedOperationException.
        switch (o000oOoO.OooO00o[i - 1]) {
            case 1:
                return new Oooo000();
            case 2:
                return new Oooo000.OooO00o();
            case 3:
                Object[] objArr = {"", "", ""};
                return o00O00o0.OooOo0(zzf, "", objArr);
            case 4:
                return zzf;
            case 5:
                // Double-checked locking: because zzg is volatile, a parser published inside the
                // synchronized block is visible to threads that skip the lock.
                MessageParser<Oooo000> parser = zzg;
                if (parser == null) {
                    synchronized (Oooo000.class) {
                        parser = zzg;
                        if (parser == null) {
                            parser = new o00O00o0.OooO00o<>(zzf);
                            zzg = parser;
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

    public final String OooOooo() {
        return this.zzd;
    }

    public final String Oooo000() {
        return this.zze;
    }
}
