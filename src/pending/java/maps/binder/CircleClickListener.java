/*
 * Binder callback that receives the clicked circle's delegate; it is registered through
 * GoogleMapDelegate.setOnCircleClickListener.
 */
package maps.binder;

import android.os.IInterface;
import android.os.RemoteException;

import internal.CircleDelegate;

public interface CircleClickListener extends IInterface {
    void onCircleClick(CircleDelegate circleDelegate) throws RemoteException;
}
