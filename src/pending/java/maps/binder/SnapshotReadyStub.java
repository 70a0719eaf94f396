/*
 * Receiving side of the snapshot callback: code 1 decodes a Bitmap and calls onSnapshotReady, and
 * code 2 decodes a binder into a RemoteObject and calls onSnapshotReadyRemote.
 */
package maps.binder;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import internal.BaseStub;
import internal.ParcelUtil;
import remote.RemoteObject;

public abstract class SnapshotReadyStub extends BaseStub implements SnapshotReadyCallback {
    public SnapshotReadyStub() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if(code == 1) {
            // Bitmap.CREATOR rebuilds the bitmap from the incoming parcel.
            Bitmap bitmap = (Bitmap) ParcelUtil.readParcelable(data, Bitmap.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            onSnapshotReady(bitmap);
            reply.writeNoException();
        } else if(code != 2) {
            return false;
        } else {
            RemoteObject wrapper = RemoteObject.Stub.asInterface(data.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(data);
            onSnapshotReadyRemote(wrapper);
            reply.writeNoException();
        }
        return true;
    }
}
