/*
 * Binder interface that delivers a Bundle to a receiver service and gets an int back.
 * Stub.asInterface returns the in-process implementation when the binder has one under the
 * descriptor, and otherwise wraps the binder in Proxy2, which marshals each call into parcels.
 * When the transaction returns false, the proxy falls back to a static defaultImpl if one is set.
 */
package ppml;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    int deliver(Bundle bundle) throws RemoteException;

    public abstract static class Stub extends Binder implements ReceiverService {
        public static ReceiverService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        public static ReceiverService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A null binder yields null; the local lookup skips parceling when the implementation
            // lives in this process.
            IInterface localInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (localInterface != null && (localInterface instanceof ReceiverService)) {
                return (ReceiverService) localInterface;
            }
            return new Proxy2(binder);
        }

        private static class Proxy2 implements ReceiverService {
            public static ReceiverService defaultImpl;
            private IBinder remote;

            Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public int deliver(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // Writes a marker of 1 followed by the bundle, or 0 for null, so the reading
                    // side knows whether a bundle follows.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Transaction code 1 selects deliver; unless the fallback path returns, the
                    // reply's exception and int result are read.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deliver(bundle);
                    }
                    // Rethrows any exception the remote side wrote before the int result.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels are recycled even when an exception escapes.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
