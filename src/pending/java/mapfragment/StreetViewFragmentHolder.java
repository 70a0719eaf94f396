/*
 * Lazily creates the remote StreetViewFragmentDelegate for a Fragment and holds back panorama
 * requests until it exists. Creation runs once both an Activity (attachActivity) and a
 * DelegateCreatedListener (requestDelegate) are set, whichever comes last. createDelegate
 * initializes the maps library, obtains a panorama fragment delegate from DelegateFactory, hands
 * the wrapper to the listener, and then forwards each queued callback to
 * getStreetViewPanoramaAsync before clearing the queue.
 */
package mapfragment;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lifecycle.DelegateCreatedListener;
import lifecycle.LifecycleHelper;
import lifecycle.ObjectWrapping;
import maps.binder.DelegateFactory;
import maps.binder.StreetViewPanoramaViewDelegate;

public final class StreetViewFragmentHolder extends LifecycleHelper
{
    public Activity activity;
    public DelegateCreatedListener creationListener;
    // Callbacks requested before the delegate exists; replayed once it is created.
    public final List<StreetViewPanoramaReadyCallback> pendingCallbacks;
    public final Fragment fragment;
    
    public StreetViewFragmentHolder(Fragment fragment) {
        this.pendingCallbacks = new ArrayList<StreetViewPanoramaReadyCallback>();
        this.fragment = fragment;
    }
    
    @Override
    public final void requestDelegate(final DelegateCreatedListener creationListener) {
        this.creationListener = creationListener;
        this.createDelegate();
    }
    
    public final void requestStreetView(final StreetViewPanoramaReadyCallback callback) {
        // Forwards immediately when a delegate exists; otherwise the callback waits in
        // pendingCallbacks.
        if (super.getDelegate() != null) {
            ((StreetViewFragmentDelegate)super.getDelegate()).getStreetViewPanoramaAsync(callback);
        }
        else {
            this.pendingCallbacks.add(callback);
        }
    }
    
    public final void createDelegate() {
        // Returns early until both inputs are present, and once a delegate is set, so only one
        // delegate is ever built.
        if (this.activity == null || this.creationListener == null || super.getDelegate() != null) {
            return;
        }
        try {
            MapsInitializer.initialize(this.activity);
            final StreetViewPanoramaViewDelegate panoramaDelegate = DelegateFactory.getCreator(this.activity, null).newStreetViewPanoramaFragmentDelegate(ObjectWrapping.wrap(this.activity));
            // The replay below calls getDelegate(), so it depends on this listener storing the
            // delegate it is given.
            this.creationListener.onDelegateCreated(new StreetViewFragmentDelegate(this.fragment, panoramaDelegate));
            final Iterator<StreetViewPanoramaReadyCallback> iterator = this.pendingCallbacks.iterator();
            while (iterator.hasNext()) {
                ((StreetViewFragmentDelegate)super.getDelegate()).getStreetViewPanoramaAsync(iterator.next());
            }
            // Emptied only after all queued callbacks have been passed on.
            this.pendingCallbacks.clear();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        catch (GooglePlayServicesNotAvailableException ex2) {}
    }
    
    /**
     * Stores the activity, then attempts creation at once for the case where the listener is
     * already set.
     */
    public static void attachActivity(final StreetViewFragmentHolder streetViewFragmentHolder, final Activity activity) {
        streetViewFragmentHolder.activity = activity;
        streetViewFragmentHolder.createDelegate();
    }
}
