package install.referrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReferrerServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected ReferrerServiceProxy(final IBinder remote) {
        this.remote = remote;
        // Written as the interface token of every request; the receiving stub checks it, so it
        // must match the remote interface name exactly.
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Create a new parcel and write the interface token to it
     *
     * @return Return the new parcel
     */
    protected final Parcel newRequestParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Make a transaction and receive a reply
     *
     * @param parcel The request parcel, recycled after the transaction
     *
     * @return Return the parcel, in the reply
     *
     * @throws RemoteException if the transaction fails
     */
    protected final Parcel transactForReply(final Parcel parcel) throws RemoteException {
        final Parcel reply = Parcel.obtain();

        try {
            // Code 1 with flags 0 is a blocking two-way call; the reply is filled in before
            // transact returns.
            remote.transact(1, parcel, reply, 0);
            reply.readException();
        } catch (final RuntimeException exception) {
            // On success the caller owns the reply and must recycle it.
            reply.recycle();
            throw exception;
        } finally {
            // Recycled in every case, so callers must not touch the request afterwards.
            parcel.recycle();
        }

        return reply;
    }
}
