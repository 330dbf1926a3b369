/*
 * Client-side Binder proxy for the IDynamiteLoader interface. Each call goes out under its own
 * transaction code, from 2 to 8. Some methods read an int from the reply, and the others read a
 * strong binder and wrap it as a RemoteObjectWrapper. In every method, the order in which
 * arguments are written is the wire contract with the remote implementation. Each reply parcel is
 * recycled once its value has been read.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.BaseProxy;
import unnamed.ParcelHelper;
import unnamed.RemoteObjectWrapper;

public final class Oooo000 extends BaseProxy {

    Oooo000(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sends an empty request as transaction 6 and returns the single int written back.
     */
    public final int OooO0oO() throws RemoteException {
        Parcel reply = transactAndReadReply(6, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final int OoooOOO(RemoteObjectWrapper wrapper, String str, boolean z) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, so the remote side must read
        // an int here.
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactAndReadReply(3, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * Same layout as OoooOOO, but sent as transaction 5.
     */
    public final int OoooOOo(RemoteObjectWrapper wrapper, String str, boolean z) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactAndReadReply(5, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final RemoteObjectWrapper OoooOo0(RemoteObjectWrapper wrapper, String str, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        // Layout is wrapper, string, int; the reply holds a binder, which is wrapped before the
        // parcel is recycled.
        Parcel reply = transactAndReadReply(2, data);
        RemoteObjectWrapper result = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObjectWrapper OoooOoo(RemoteObjectWrapper wrapper, String str, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        // Same layout as OoooOo0, but sent as transaction 4.
        Parcel reply = transactAndReadReply(4, data);
        RemoteObjectWrapper result = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObjectWrapper Ooooo00(RemoteObjectWrapper wrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(z ? 1 : 0);
        // The long follows the boolean-as-int, so transaction 7 carries wrapper, string, int,
        // long.
        data.writeLong(j);
        Parcel reply = transactAndReadReply(7, data);
        RemoteObjectWrapper result = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Adds a second wrapper after the int, the same layout the V2 proxy uses, sent here as
     * transaction 8.
     */
    public final RemoteObjectWrapper OoooOoO(RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper wrapper2) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeStrongInterface(data, wrapper2);
        Parcel reply = transactAndReadReply(8, data);
        RemoteObjectWrapper result = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
