/*
 * Abstract byte sequence whose subclasses supply byte access, size, sub-ranges, range hashing,
 * charset decoding and output to a ByteOutput. This base adds range checking, a copying factory, a
 * cached hash code and a debug string that truncates long contents. OooO0O0 is a shared instance
 * of OooOo built over o0000Ooo.OooO0Oo.
 */
package com.google.android.gms.internal.play_billing;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;

import unnamed.ByteOutput;

public abstract class Oooo0 implements Iterable, Serializable {
    public static final Oooo0 OooO0O0 = new OooOo(o0000Ooo.OooO0Oo);
    private static final Comparator OooO0OO_3;
    private static final Oooo000 OooO0Oo;
    private int OooO00o = 0;

    static {
        int i = OooO0OO.OooO00o;
        OooO0Oo = new Oooo000(null);
        OooO0OO_3 = new OooOOO0();
    }

    Oooo0() {
    }

    /**
     * Checks the range [i, i2) against length i3 and returns its length. OR-ing the four values
     * gives a negative result exactly when one of them is negative, so a single sign test covers
     * every failure. For example, (2, 5, 10) returns 3, while (2, 11, 10) makes i3 - i2 equal -1
     * and throws the end-index error.
     */
    static int OooOOoo(int i, int i2, int i3) {
        int i4 = i2 - i;
        if ((i | i2 | i4 | (i3 - i2)) >= 0) {
            return i4;
        }
        if (i < 0) {
            StringBuilder sb = new StringBuilder("Beginning index: ");
            sb.append(i);
            sb.append(" < 0");
            throw new IndexOutOfBoundsException(sb.toString());
        } else if (i2 < i) {
            StringBuilder sb2 = new StringBuilder("Beginning index larger than ending index: ");
            sb2.append(i);
            sb2.append(", ");
            sb2.append(i2);
            throw new IndexOutOfBoundsException(sb2.toString());
        } else {
            StringBuilder sb3 = new StringBuilder("End index: ");
            sb3.append(i2);
            sb3.append(" >= ");
            sb3.append(i3);
            throw new IndexOutOfBoundsException(sb3.toString());
        }
    }

    public static Oooo0 OooOo(byte[] bArr, int i, int i2) {
        // Confirms that i2 bytes starting at offset i fit inside bArr, then copies them so that
        // later writes to bArr do not reach the result.
        OooOOoo(i, i + i2, bArr.length);
        byte[] bArr3 = new byte[i2];
        System.arraycopy(bArr, i, bArr3, 0, i2);
        return new OooOo(bArr3);
    }

    public abstract byte OooO0oO(int i);

    abstract byte OooO0oo(int i);

    public abstract int OooOO0();

    @Override
    public final String toString() {
        Locale locale = Locale.ROOT;
        Object[] objArr = new Object[3];
        objArr[0] = Integer.toHexString(System.identityHashCode(this));
        objArr[1] = Integer.valueOf(OooOO0());
        String str = "...";
        // Contents longer than 50 bytes are shown as the sub-range 0 to 47 followed by three dots.
        // A size of 60, for example, prints 47 bytes and then "...".
        objArr[2] = OooOO0() <= 50 ? o00O0O0O.OooO00o(this) : o00O0O0O.OooO00o(OooOOO0(0, 47)).concat(str);
        return String.format(locale, "<ByteString@%s size=%d contents=\"%s\">", objArr);
    }

    protected abstract int OooOO0o(int i, int i2, int i3);

    public abstract Oooo0 OooOOO0(int i, int i2);

    protected abstract String OooOOOO(Charset charset);

    abstract void OooOOOo(ByteOutput output) throws IOException;

    public abstract boolean OooOOo();

    /**
     * Returns the cached hash, which stays 0 until hashCode has run.
     */
    protected final int OooOo0o() {
        return this.OooO00o;
    }

    public final String OooOoO0(Charset charset) {
        // An empty sequence returns an empty string without calling the subclass decoder.
        return OooOO0() == 0 ? "" : OooOOOO(charset);
    }

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public final int hashCode() {
        // The hash is computed lazily and cached. Since 0 means "not yet computed", a real hash of
        // 0 is stored as 1 so it is not recomputed on every call.
        int i = this.OooO00o;
        if (i != 0) {
            return i;
        }
        int size = OooOO0();
        int partialHash = OooOO0o(size, 0, size);
        if (partialHash == 0) {
            partialHash = 1;
        }
        this.OooO00o = partialHash;
        return partialHash;
    }

    @Override
    public final Iterator iterator() {
        return new OooOO0O(this);
    }
}
