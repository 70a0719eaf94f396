/*
 * Adapts the binder-side panorama-ready callback to the app's StreetViewPanoramaReadyCallback,
 * wrapping the received StreetViewPanoramaDelegate in a StreetViewPanoramaHandle.
 */
package mapfragment;

import android.os.RemoteException;

import maps.binder.StreetViewPanoramaDelegate;
import maps.binder.StreetViewPanoramaReadyStub;

public final class StreetViewReadyForwarder extends StreetViewPanoramaReadyStub
{
    public final StreetViewPanoramaReadyCallback callback;
    
    /**
     * The owning fragment delegate is not stored; only the callback is kept.
     */
    public StreetViewReadyForwarder(final StreetViewFragmentDelegate owner, final StreetViewPanoramaReadyCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onStreetViewPanoramaReady(final StreetViewPanoramaDelegate panorama) throws RemoteException {
        // Each ready notification creates a new handle around the delegate it receives.
        this.callback.onStreetViewPanoramaReady(new StreetViewPanoramaHandle(panorama));
    }
}
