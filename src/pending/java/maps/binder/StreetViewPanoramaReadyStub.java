/*
 * Receiving side of the panorama-ready callback: transaction code 1 carries a panorama binder,
 * which is turned into a StreetViewPanoramaDelegate and passed to the subclass's
 * onStreetViewPanoramaReady. Unlike the other stubs here, it does the binder-to-delegate
 * conversion inline.
 */
package maps.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import internal.BaseStub;
import internal.ParcelUtil;

public abstract class StreetViewPanoramaReadyStub extends BaseStub implements StreetViewPanoramaReadyCallback {

    public StreetViewPanoramaReadyStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if(code == 1) {
            IBinder binder = data.readStrongBinder();
            // Stays null when the binder is null, and the callback is then called with null.
            StreetViewPanoramaDelegate streetViewPanoramaDelegate = null;
            if(binder != null) {
                // Use the local object when the binder lives in this process, else wrap it in a proxy
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                // queryLocalInterface returns an object only when this descriptor is implemented
                // in this process; otherwise it gives null, which fails the instanceof test.
                if(localInterface instanceof StreetViewPanoramaDelegate) {
                    streetViewPanoramaDelegate = (StreetViewPanoramaDelegate) localInterface;
                } else {
                    streetViewPanoramaDelegate = new StreetViewPanoramaDelegateProxy(binder);
                }
            }
            // The parcel is checked only after the binder has been read and converted.
            ParcelUtil.enforceNoDataAvail(data);
            onStreetViewPanoramaReady(streetViewPanoramaDelegate);
            reply.writeNoException();
            return true;
        }
        // Any code other than 1 is left unhandled.
        return false;
    }
}
