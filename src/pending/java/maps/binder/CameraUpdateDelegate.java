/*
 * Binder interface that builds camera updates for moving, scrolling and zooming. Each method
 * returns an opaque RemoteObject, the same type that GoogleMapDelegate.moveCamera and
 * animateCamera take.
 */
package maps.binder;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import remote.RemoteObject;

public interface CameraUpdateDelegate extends IInterface {
    @NonNull RemoteObject newLatLngZoom(@NonNull LatLng latLng, float zoom) throws RemoteException;
    @NonNull RemoteObject scrollBy(float xPixel, float yPixel) throws RemoteException;
    @NonNull RemoteObject zoomIn() throws RemoteException;
    @NonNull RemoteObject newLatLngBounds(@NonNull LatLngBounds latLngBounds, int padding) throws RemoteException;
    /**
     * Unlike zoomBy, this variant also takes an integer focus point.
     */
    @NonNull RemoteObject zoomByWithFocus(float amount, int focusX, int focusY) throws RemoteException;
    @NonNull RemoteObject zoomTo(float amount) throws RemoteException;
    @NonNull RemoteObject newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;
    @NonNull RemoteObject newLatLng(@NonNull LatLng latLng) throws RemoteException;
    @NonNull RemoteObject zoomOut() throws RemoteException;
    @NonNull RemoteObject zoomBy(float amount) throws RemoteException;
}
