/*
 * Creates the remote MapFragmentDelegate lazily for a Fragment and queues map requests made before
 * it exists. Creation needs two inputs: an Activity from attachActivity and a
 * DelegateCreatedListener from requestDelegate. Whichever of the two arrives second triggers
 * createDelegate. That method initializes the maps library, asks DelegateFactory for a map
 * fragment delegate, hands the wrapper to the listener, and then replays every queued
 * MapReadyCallback through getMapAsync.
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
import maps.binder.MapViewDelegate;

public final class MapFragmentHolder extends LifecycleHelper
{
    public Activity activity;
    public DelegateCreatedListener creationListener;
    // Callbacks requested before the delegate exists; replayed once it is created.
    public final List pendingCallbacks;
    public final Fragment fragment;
    
    public MapFragmentHolder(final Fragment fragment) {
        this.pendingCallbacks = new ArrayList();
        this.fragment = fragment;
    }
    
    @Override
    public final void requestDelegate(final DelegateCreatedListener creationListener) {
        this.creationListener = creationListener;
        this.createDelegate();
    }
    
    public final void requestMap(final MapReadyCallback callback) {
        // Once a delegate exists the request goes straight through; before that it is parked for
        // createDelegate to replay.
        if (super.getDelegate() != null) {
            ((MapFragmentDelegate)super.getDelegate()).getMapAsync(callback);
        }
        else {
            this.pendingCallbacks.add(callback);
        }
    }
    
    public final void createDelegate() {
        // Guard: waits for both inputs and does nothing once a delegate exists, so repeated calls
        // create at most one delegate.
        if (this.activity == null || this.creationListener == null || super.getDelegate() != null) {
            return;
        }
        try {
            MapsInitializer.initialize(this.activity);
            final MapViewDelegate mapViewDelegate = DelegateFactory.getCreator(this.activity, null).newMapFragmentDelegate(ObjectWrapping.wrap(this.activity));
            if (mapViewDelegate == null) {
                // A null delegate leaves the queue untouched, so a later call can still serve it.
                return;
            }
            // The replay loop below reads getDelegate(), so it relies on this listener having
            // stored the new delegate.
            this.creationListener.onDelegateCreated(new MapFragmentDelegate(this.fragment, mapViewDelegate));
            final Iterator<Object> iterator = this.pendingCallbacks.iterator();
            while (iterator.hasNext()) {
                ((MapFragmentDelegate)super.getDelegate()).getMapAsync((MapReadyCallback)iterator.next());
            }
            // Cleared only after every queued callback has been forwarded, so none is dropped or
            // sent twice.
            this.pendingCallbacks.clear();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        catch (GooglePlayServicesNotAvailableException ex2) {}
    }
    
    /**
     * Static entry point that records the activity and immediately tries creation in case
     * requestDelegate already ran.
     */
    public static void attachActivity(final MapFragmentHolder mapFragmentHolder, final Activity activity) {
        mapFragmentHolder.activity = activity;
        mapFragmentHolder.createDelegate();
    }
}
