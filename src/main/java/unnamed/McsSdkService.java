/*
 * Binder IPC contract with a single call, sendData(Bundle). Stub.asInterface returns the
 * in-process object when the binder has one of the right type; otherwise it wraps the binder in a
 * Proxy. The Proxy marshals the call into parcels and sends it as transaction code 1. If the
 * remote does not handle the transaction and a default implementation is registered, the call goes
 * to that implementation instead.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {
    void sendData(Bundle arg0) throws RemoteException;

    abstract class Stub extends Binder implements McsSdkService {

        public static class Proxy implements McsSdkService {
            /**
             * Static, so one default is shared by all proxies. It is consulted only when transact
             * returns false.
             */
            public static McsSdkService sDefaultImpl;
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void sendData(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    if (bundle != null) {
                        // The leading 1 or 0 tells the receiver whether a Bundle follows, so a
                        // null bundle is sent as just 0.
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (this.remote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        // readException rethrows, in this process, any exception the remote side
                        // wrote into the reply.
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().sendData(bundle);
                    }
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool even when
                    // transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }

            }
        }

        public static McsSdkService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static McsSdkService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.mcs.aidl.IMcsSdkService");
            // A local interface of another type falls back to a Proxy instead of a failing cast.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof McsSdkService)) {
                return new Proxy(iBinder);
            }
            return (McsSdkService) queryLocalInterface;
        }
    }
}
