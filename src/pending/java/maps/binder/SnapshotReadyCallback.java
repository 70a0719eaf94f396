/*
 * Binder callback for a map snapshot, delivered either as a Bitmap or as a RemoteObject;
 * SnapshotReadyStub picks one of the two by transaction code.
 */
package maps.binder;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import remote.RemoteObject;

public interface SnapshotReadyCallback extends IInterface {
    void onSnapshotReadyRemote(RemoteObject wrapper) throws RemoteException;

    void onSnapshotReady(Bitmap bitmap) throws RemoteException;
}
