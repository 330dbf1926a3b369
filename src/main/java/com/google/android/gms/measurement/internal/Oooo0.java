/*
 * Parcelable wrapper around a Bundle that offers typed lookups by key, iteration through o00O0O
 * and the bundle's size. writeToParcel writes a copy of the bundle as field 2 inside a SafeParcel
 * object header.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import unnamed.SafeParcelFieldWriter;
import unnamed.SafeParcelableBase;

public final class Oooo0 extends SafeParcelableBase implements Iterable<String> {
    public static final Parcelable.Creator<Oooo0> CREATOR = new o0OoOo0();
    final Bundle OooO00o;

    Oooo0(Bundle bundle) {
        this.OooO00o = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelFieldWriter.beginObjectHeader(parcel);
        // OooOOOO supplies a new Bundle built from the wrapped one, so the held bundle is never
        // handed out directly.
        SafeParcelFieldWriter.writeBundle(parcel, 2, OooOOOO(), false);
        SafeParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }

    final Object OooOOO0(String str) {
        return this.OooO00o.get(str);
    }

    public final Bundle OooOOOO() {
        return new Bundle(this.OooO00o);
    }

    final Long OooOOOo(String str) {
        // Bundle.getLong returns 0 for a missing key, so a missing key and a stored 0 look the
        // same to callers.
        return Long.valueOf(this.OooO00o.getLong(str));
    }

    final Double OooOOo(String str) {
        // Bundle.getDouble likewise returns 0.0 when the key is absent.
        return Double.valueOf(this.OooO00o.getDouble(str));
    }

    final String OooOOoo(String str) {
        return this.OooO00o.getString(str);
    }

    @Override
    public final Iterator<String> iterator() {
        return new o00O0O(this);
    }

    @Override
    public final String toString() {
        return this.OooO00o.toString();
    }

    public final int zza() {
        return this.OooO00o.size();
    }
}
