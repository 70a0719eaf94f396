/*
 * Binder interface that converts between screen points, carried as RemoteObject, and map LatLng
 * values, and reads the visible region; ProjectionProxy implements it over binder.
 */
package maps.binder;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import remote.RemoteObject;

public interface MapProjectionDelegate extends IInterface {

    @NonNull
    LatLng fromScreenLocation(@NonNull RemoteObject screenPoint) throws RemoteException;

    @NonNull
    RemoteObject toScreenLocation(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    VisibleRegion getVisibleRegion() throws RemoteException;
}
