/*
 * Receiving side of the info window click callback: transaction code 1 carries a marker binder,
 * which is turned into a MarkerDelegate and passed to the subclass's onInfoWindowClick.
 */
package maps.binder;

import android.os.Parcel;
import android.os.RemoteException;

import internal.BaseStub;
import internal.MarkerDelegate;
import internal.MarkerDelegateStub;
import internal.ParcelUtil;

public abstract class InfoWindowClickListenerStub extends BaseStub implements InfoWindowClickListener {
    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps" +
                ".internal.IOnInfoWindowClickListener");
    }

     @Override public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Only code 1 is handled; any other code returns false and is left unhandled.
        if(code != 1) {
            return false;
        }
        // The marker is read as a binder and converted before the parcel is checked and the
        // callback runs.
        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
        ParcelUtil.enforceNoDataAvail(data);
        onInfoWindowClick(markerDelegate);
        // Written only after the callback returns, so an exception from onInfoWindowClick skips
        // the success reply.
        reply.writeNoException();
        return true;
    }
}
