/*
 * Binder interface for the remote side of a Street View panorama view. It mirrors the host's
 * lifecycle calls, including ambient mode, and saves state into a Bundle. The view is exchanged as
 * RemoteObject values in onCreateView, and the panorama arrives later through a
 * StreetViewPanoramaReadyCallback, which StreetViewPanoramaReadyStub can implement.
 */
package maps.binder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import remote.RemoteObject;

public interface StreetViewPanoramaViewDelegate extends IInterface {
    void onLowMemory() throws RemoteException;

    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onDestroy() throws RemoteException;

    @NonNull RemoteObject onCreateView(@NonNull RemoteObject wrapper, @NonNull RemoteObject wrapper2, @NonNull Bundle arguments)
            throws RemoteException;

    /**
     * The panorama arrives through the callback instead of a return value.
     */
    void getStreetViewPanoramaAsync(StreetViewPanoramaReadyCallback callback) throws RemoteException;

    void onStart() throws RemoteException;

    /**
     * Only the wrapper is marked non-null; the options and the arguments Bundle are not.
     */
    void initialize(@NonNull RemoteObject wrapper, StreetViewPanoramaOptions options, Bundle arguments)
            throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onEnterAmbient() throws RemoteException;

    void onExitAmbient() throws RemoteException;
}
