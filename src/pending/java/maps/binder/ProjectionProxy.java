/*
 * Client-side proxy for a remote projection. Each method writes the interface token and any
 * argument into a parcel, sends it under a fixed code (1 screen to map, 2 map to screen, 3 visible
 * region), reads the result from the reply and recycles the reply.
 */
package maps.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import internal.BaseProxy;
import internal.ParcelUtil;
import remote.RemoteObject;

public final class ProjectionProxy extends BaseProxy implements MapProjectionDelegate {
    public ProjectionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

     @Override public final LatLng fromScreenLocation(RemoteObject screenPoint) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtil.writeStrongInterface(data, screenPoint);
        // The reply is read before it is recycled, so the value is held in a local first.
        Parcel reply = transactAndReadException(1, data);
        // The CREATOR rebuilds the LatLng from the reply parcel.
        LatLng latLng = (LatLng) ParcelUtil.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

     @Override public final RemoteObject toScreenLocation(LatLng latLng) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtil.writeParcelable(data, latLng);
        Parcel reply = transactAndReadException(2, data);
        // The screen point comes back as a binder wrapped into a RemoteObject, not as numbers.
        RemoteObject wrapper = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        // No arguments, so only the interface token is written before sending.
        Parcel reply = transactAndReadException(3, obtainAndWriteInterfaceToken());
        VisibleRegion visibleRegion = (VisibleRegion) ParcelUtil.readParcelable(reply, VisibleRegion.CREATOR);
        reply.recycle();
        return visibleRegion;
    }
}
