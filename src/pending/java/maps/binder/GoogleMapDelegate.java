/*
 * Binder interface to a remote map. Callers change its camera, type, style, layers and zoom
 * limits, register callback interfaces for map events, and add shapes and overlays that come back
 * as delegates they can keep. Camera moves take a RemoteObject of the kind CameraUpdateDelegate
 * returns. getUiSettings and getProjection hand out further delegates, for the controls and for
 * coordinate conversion. Every method is declared to throw RemoteException.
 */
package maps.binder;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import internal.CircleDelegate;
import internal.MarkerDelegate;
import internal.PolygonDelegate;
import internal.PolylineDelegate;
import internal.TileOverlayDelegate;
import remote.RemoteObject;

public interface GoogleMapDelegate extends IInterface {

    /**
     * Unlike most setters here, it returns a boolean result.
     */
    boolean setMapStyle(MapStyleOptions style) throws RemoteException;
    void setMapType(int mapType) throws RemoteException;
    /**
     * Returns a CameraPosition value parcelled back from the remote side.
     */
    @NonNull CameraPosition getCameraPosition() throws RemoteException;
    void setBuildingsEnabled(boolean buildingsEnabled) throws RemoteException;
    void clear() throws RemoteException;
    /**
     * The wrapper is the same RemoteObject type that CameraUpdateDelegate methods return.
     */
    void moveCamera(@NonNull RemoteObject wrapper) throws RemoteException;
    /**
     * Takes the same kind of argument as moveCamera.
     */
    void animateCamera(@NonNull RemoteObject wrapper) throws RemoteException;
    void setTrafficEnabled(boolean trafficEnabled) throws RemoteException;
    boolean isTrafficEnabled() throws RemoteException;
    /**
     * Listener setters each take a binder callback interface. Stubs in this package, such as
     * InfoWindowClickListenerStub and PolylineClickListenerStub, implement these interfaces and
     * receive the events.
     */
    void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException;
    void setInfoWindowAdapter(InfoWindowAdapter adapter) throws RemoteException;
    void setOnInfoWindowClickListener(InfoWindowClickListener listener) throws RemoteException;
    /**
     * Like setMapStyle, it returns a boolean rather than void.
     */
    boolean setIndoorEnabled(boolean indoorEnabled) throws RemoteException;
    void setOnIndoorStateChangeListener(IndoorStateChangeListener indoorStateChangeListener) throws RemoteException;
    void setOnMapLoadedCallback(MapLoadedCallback onMapLoadedCallback) throws RemoteException;
    boolean isBuildingsEnabled() throws RemoteException;
    void setOnMyLocationButtonClickListener(MyLocationButtonClickListener onMyLocationButtonClickListener) throws RemoteException;
    void setMyLocationEnabled(boolean myLocationEnabled) throws RemoteException;
    void setOnMyLocationChangeListener(MyLocationChangeListener onMyLocationChangeListener) throws RemoteException;
    void setLatLngBoundsForCameraTarget(LatLngBounds latLngBoundsForCameraTarget) throws RemoteException;
    /**
     * UI flags are changed through the returned delegate, not on this interface.
     */
    @NonNull UiSettingsDelegate getUiSettings() throws RemoteException;
    void setOnMapClickListener(MapClickListener onMapClickListener) throws RemoteException;
    void setOnCircleClickListener(CircleClickListener onCircleClickListener) throws RemoteException;
    /**
     * Each add method takes an options value and returns a delegate for the new shape or overlay;
     * these returns are not marked non-null.
     */
    MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;
    PolylineDelegate addPolyline(PolylineOptions polylineOptions) throws RemoteException;
    PolygonDelegate addPolygon(PolygonOptions polygonOptions) throws RemoteException;
    CircleDelegate addCircle(CircleOptions circleOptions) throws RemoteException;
    float getMinZoomLevel() throws RemoteException;
    void setOnCameraIdleListener(CameraIdleListener onCameraIdleListener) throws RemoteException;
    /**
     * Zoom limits are set through preference setters and read through separate level getters.
     */
    void setMaxZoomPreference(float maxZoomPreference) throws RemoteException;
    float getMaxZoomLevel() throws RemoteException;
    void setMinZoomPreference(float minZoomPreference) throws RemoteException;
    /**
     * Insets are passed in left, top, right, bottom order.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;
    TileOverlayDelegate addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;
    void setOnCameraChangeListener(CameraChangeListener onCameraChangeListener) throws RemoteException;
    void setOnMapLongClickListener(MapLongClickListener onMapLongClickListener) throws RemoteException;
    /**
     * Takes both a SnapshotReadyCallback and a RemoteObject. SnapshotReadyStub shows the callback
     * can be answered with a Bitmap or with a RemoteObject.
     */
    void snapshot(SnapshotReadyCallback callback, RemoteObject remoteCallback) throws RemoteException;
    void setOnPolylineClickListener(PolylineClickListener polylineClickListener) throws RemoteException;

    /**
     * Returns the delegate for converting between screen and map coordinates; ProjectionProxy is
     * one implementation of it.
     */
    @NonNull MapProjectionDelegate getProjection() throws RemoteException;
}
