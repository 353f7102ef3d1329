/*
 * Binder interface that asks an install-referrer service for a Bundle, given a request Bundle.
 * asInterface returns the in-process implementation when the binder holds one under the
 * descriptor, and otherwise wraps it in Proxy2. Proxy2's getInstallReferrer builds a request
 * parcel, passes it with the bundle to c.b, transacts through the base proxy and reads the result
 * from the reply via c.a with Bundle.CREATOR.
 */
package referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.a.b;
import com.google.android.a.c;
import install.referrer.ReferrerServiceProxy;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends b implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // instanceof is false for a null lookup result, so a null local interface falls
            // through to the proxy.
            if (localInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) localInterface;
            }
            return new Proxy2(binder);
        }

        public static class Proxy2 extends ReferrerServiceProxy implements InstallReferrerService {
            Proxy2(IBinder binder) {
                super(binder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel request = newRequestParcel();
                c.b(request, bundle);
                Parcel reply = transactForReply(request);
                Bundle result = c.a(reply, Bundle.CREATOR);
                // The reply is recycled only after the Bundle has been read from it.
                reply.recycle();
                return result;
            }
        }
    }
}
