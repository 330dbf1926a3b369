/*
 * Client-side Binder proxy for the IDynamiteLoaderV2 interface. Each method writes its arguments
 * into a parcel from the base class, sends it under a fixed transaction code, and wraps the
 * returned binder as a RemoteObjectWrapper.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.BaseProxy;
import unnamed.ParcelHelper;
import unnamed.RemoteObjectWrapper;

public final class Oooo0 extends BaseProxy {

    Oooo0(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Arguments go out in the order wrapper, string, int, wrapper2, and the remote side must read
     * them in that same order. The reply parcel is recycled after its binder has been read.
     */
    public final RemoteObjectWrapper OooO0oO(RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper wrapper2) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeStrongInterface(data, wrapper2);
        Parcel reply = transactAndReadReply(2, data);
        RemoteObjectWrapper result = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Uses the same argument layout as OooO0oO but sends it as transaction 3 instead of 2, so the
     * remote side runs a different operation.
     */
    public final RemoteObjectWrapper OoooOOO(RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper wrapper2) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeStrongInterface(data, wrapper2);
        Parcel reply = transactAndReadReply(3, data);
        RemoteObjectWrapper result = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
