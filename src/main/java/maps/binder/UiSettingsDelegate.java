/*
 * Binder interface that switches the map's UI controls and gesture flags on or off and reads them
 * back. Each of the eight setters has a matching getter, and every call is declared to throw
 * RemoteException because it goes over binder.
 */
package maps.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettingsDelegate extends IInterface {
    /**
     * Each setter takes true to enable the feature and false to disable it.
     */
    void setCompassEnabled(boolean b) throws RemoteException;

    void setZoomControlsEnabled(boolean b) throws RemoteException;

    void setRotateGesturesEnabled(boolean b) throws RemoteException;

    void setMapToolbarEnabled(boolean b) throws RemoteException;

    void setZoomGesturesEnabled(boolean b) throws RemoteException;

    void setScrollGesturesEnabled(boolean b) throws RemoteException;

    void setMyLocationButtonEnabled(boolean b) throws RemoteException;

    void setTiltGesturesEnabled(boolean b) throws RemoteException;

    boolean isScrollGesturesEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    boolean isRotateGesturesEnabled() throws RemoteException;

    boolean isTiltGesturesEnabled() throws RemoteException;

    boolean isZoomControlsEnabled() throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    boolean isMyLocationButtonEnabled() throws RemoteException;

    boolean isMapToolbarEnabled() throws RemoteException;
}
