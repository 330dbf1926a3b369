package com.beldezo.app.lockscreeen;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder between LockService, which reports screen off and on, and LockScreenService, which
 * shows or hides the lock screen. Written as AIDL would generate it, so it also works across
 * processes.
 */
public interface ILockScreenService extends IInterface {

    void onScreenOff() throws RemoteException;

    void onScreenOn() throws RemoteException;

    abstract class Stub extends Binder implements ILockScreenService {
        private static final String DESCRIPTOR = "com.beldezo.app.lockscreeen.ILockScreenService";
        static final int TRANSACTION_onScreenOff = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onScreenOn = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the service lives in this process, otherwise a proxy that
         * transacts over the binder; null for a null binder.
         */
        public static ILockScreenService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILockScreenService) {
                return (ILockScreenService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_onScreenOff && code != TRANSACTION_onScreenOn) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_onScreenOff) {
                onScreenOff();
            } else {
                onScreenOn();
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements ILockScreenService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onScreenOff() throws RemoteException {
                call(TRANSACTION_onScreenOff);
            }

            @Override
            public void onScreenOn() throws RemoteException {
                call(TRANSACTION_onScreenOn);
            }

            private void call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * The service side: screen off shows the lock screen, screen on asks to hide it (the lock
     * screen stays while its passcode still guards it).
     */
    abstract class Callback extends Stub {
        public abstract void showLockScreen();

        public abstract void hideLockScreen();

        @Override
        public void onScreenOff() {
            showLockScreen();
        }

        @Override
        public void onScreenOn() {
            hideLockScreen();
        }
    }
}
