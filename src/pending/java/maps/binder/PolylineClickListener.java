/*
 * Binder callback that receives the clicked polyline's delegate; PolylineClickListenerStub decodes
 * the incoming calls for it.
 */
package maps.binder;

import android.os.IInterface;
import android.os.RemoteException;

import internal.PolylineDelegate;

public interface PolylineClickListener extends IInterface {
    void onPolylineClick(PolylineDelegate polylineDelegate) throws RemoteException;
}
