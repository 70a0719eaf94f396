/*
 * Receiving side of the polyline click callback: transaction code 1 carries a polyline binder,
 * which is turned into a PolylineDelegate and passed to the subclass's onPolylineClick.
 */
package maps.binder;

import android.os.Parcel;
import android.os.RemoteException;

import internal.BaseStub;
import internal.ParcelUtil;
import internal.PolylineDelegate;
import internal.PolylineDelegateStub;

public abstract class PolylineClickListenerStub extends BaseStub implements PolylineClickListener {

    public PolylineClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
    }

    @Override public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if(code == 1) {
            // The binder is read and converted first, and the parcel is checked before the
            // callback runs.
            PolylineDelegate polylineDelegate = PolylineDelegateStub.asInterface(data.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(data);
            onPolylineClick(polylineDelegate);
            reply.writeNoException();
            return true;
        }
        // Any code other than 1 is left unhandled.
        return false;
    }
}
