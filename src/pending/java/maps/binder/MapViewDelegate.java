/*
 * Binder interface for the remote side of a map view. It mirrors the host's lifecycle calls,
 * including ambient mode, and saves state into a Bundle. The view is exchanged as RemoteObject
 * values in onCreateView, and the map is handed out asynchronously to a MapReadyCallback through
 * getMapAsync.
 */
package maps.binder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;

import remote.RemoteObject;

public interface MapViewDelegate extends IInterface {
    void onInflate(@NonNull Bundle inflateBundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    /**
     * Inflater and container go across as RemoteObject wrappers, and the created view comes back
     * the same way.
     */
    @NonNull RemoteObject onCreateView(@NonNull RemoteObject inflater, @NonNull RemoteObject container, @NonNull Bundle savedInstanceState) throws RemoteException;

    void onCreate(@NonNull final Bundle savedInstanceState) throws RemoteException;

    /**
     * The map options come separately from the arguments Bundle and are not marked non-null.
     */
    void initialize(@NonNull RemoteObject wrapper, GoogleMapOptions googleMapOptions, @NonNull Bundle arguments) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onStart() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onEnterAmbient() throws RemoteException;

    void onRelease() throws RemoteException;

    void onExitAmbient() throws RemoteException;

    /**
     * The map arrives through the callback instead of a return value.
     */
    void getMapAsync(MapReadyCallback callback) throws RemoteException;
}
