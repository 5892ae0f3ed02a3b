/*
 * Binder interface, in the shape of AIDL-generated code, exposing a single call, goToSleep. Stub
 * is extended on the serving side; its onTransact checks the interface token and then calls
 * goToSleep. Clients pass an IBinder to asInterface and get either the local Stub in the same
 * process or a Proxy that sends a one-way transaction. A process-wide fallback can be registered
 * once and is used when a transaction is not handled, and Default is a no-op implementation.
 */
package com.java.fxlauncher.root;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRootHelper extends IInterface {
    void goToSleep() throws RemoteException;

    public static abstract class Stub extends Binder implements IRootHelper {
        private static final String DESCRIPTOR = "com.java.fxlauncher.root.IRootHelper";
        /**
         * Proxy.goToSleep and onTransact must use the same code for the call to be dispatched.
         */
        static final int TRANSACTION_goToSleep = 1;

        public Stub() {
            // Registering here lets queryLocalInterface return this object to callers in the same
            // process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IRootHelper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // A same-process binder yields the Stub itself, so calls skip parceling entirely.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin != null && iin instanceof IRootHelper) {
                    return (IRootHelper) iin;
                } else {
                    return new Proxy(obj);
                }
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_goToSleep:
                    // Throws SecurityException if the caller's token differs; nothing is written
                    // to reply because the call is one-way.
                    data.enforceInterface(DESCRIPTOR);
                    this.goToSleep();
                    return true;
                // Answers the standard descriptor query sent by the framework.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * A second call throws once a default is stored, whatever impl is; a null impl stores
         * nothing and returns false.
         */
        public static boolean setDefaultImpl(IRootHelper impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IRootHelper getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IRootHelper {
            private IBinder mRemote;
            public static IRootHelper sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void goToSleep() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY returns without waiting and with no reply parcel; a false status
                    // hands the call to the registered default, if any.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_goToSleep, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IRootHelper.Stub.getDefaultImpl() != null) {
                        IRootHelper.Stub.getDefaultImpl().goToSleep();
                        return;
                    }
                } finally {
                    // The parcel is recycled in finally on every path, including the fallback
                    // return.
                    _data.recycle();
                }
            }
        }
    }

    public static class Default implements IRootHelper {
        public Default() {
        }

        /**
         * No-op, so calls through Default succeed silently.
         */
        public void goToSleep() throws RemoteException {
        }

        public IBinder asBinder() {
            // Has no binder, so it cannot be sent across processes.
            return null;
        }
    }
}
