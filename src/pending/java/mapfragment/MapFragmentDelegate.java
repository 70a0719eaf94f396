/*
 * Bridges a Fragment's lifecycle to a remote MapViewDelegate. Each lifecycle call is forwarded one
 * to one, and any RemoteException is rethrown as the unchecked RuntimeRemoteException. Methods
 * that take a Bundle copy the caller's bundle into a fresh Bundle, pass that copy to the delegate,
 * and then copy it back, so whatever the delegate writes ends up in the caller's bundle.
 * getMapAsync wraps the app callback in a MapReadyForwarder. MapFragmentHolder builds this class
 * and replays any queued map requests through it.
 */
package mapfragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import checks.Checks;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import lifecycle.FragmentLifecycle;
import lifecycle.ObjectWrapping;
import lifecycle.WrappedObject;
import maps.binder.BundleUtils;
import maps.binder.MapViewDelegate;

public final class MapFragmentDelegate implements FragmentLifecycle
{
    public final MapViewDelegate delegate;
    public final Fragment fragment;
    
    /**
     * Both arguments are checked for null here, so every later call can use them without checks.
     */
    public MapFragmentDelegate(final Fragment fragment, final MapViewDelegate mapViewDelegate) {
        this.delegate = Checks.checkNotNull(mapViewDelegate);
        this.fragment = Checks.checkNotNull(fragment);
    }
    
    @Override
    public final void onInflate(final Activity activity, final Bundle bundle, final Bundle bundle2) {
        // The inflate-time bundle must be non-null because it is read directly. Its "MapOptions"
        // entry may be absent, in which case null options are passed on.
        final GoogleMapOptions googleMapOptions = (GoogleMapOptions)bundle.getParcelable("MapOptions");
        try {
            final Bundle bundle3 = new Bundle();
            // The delegate works on a copy. Whatever it writes into bundle3 is copied back into
            // bundle2 once the call returns.
            BundleUtils.copyInto(bundle2, bundle3);
            this.delegate.onInflate(ObjectWrapping.wrap(activity), googleMapOptions, bundle3);
            BundleUtils.copyInto(bundle3, bundle2);
        }
        catch (RemoteException ex) {
            // Turns the checked binder failure into an unchecked one, so the lifecycle overrides
            // need no throws clause.
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        WrappedObject view;
        try {
            final Bundle bundle2 = new Bundle();
            BundleUtils.copyInto(bundle, bundle2);
            // Relax the thread policy while the remote delegate builds its view.
            final StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            // Builds the new policy from the current one with permitAll, so no StrictMode thread
            // check fires during the remote view creation.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                view = this.delegate.onCreateView(ObjectWrapping.wrap(layoutInflater), ObjectWrapping.wrap(viewGroup), bundle2);
            }
            finally {
                // Runs in finally, so the caller's policy is restored even when onCreateView
                // throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }
            // Runs only if the remote call succeeded. On failure the caller's bundle keeps its old
            // contents.
            BundleUtils.copyInto(bundle2, bundle);
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        // The delegate returns its view wrapped, and it is unwrapped and cast back to an Android
        // View here.
        return (View)ObjectWrapping.unwrap(view);
    }
    
    public final void getMapAsync(final MapReadyCallback mapReadyCallback) {
        try {
            // The forwarder adapts the binder-side ready callback to the app's MapReadyCallback.
            this.delegate.getMapAsync(new MapReadyForwarder(this, mapReadyCallback));
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    public final void restoreState(final Bundle bundle) {
        try {
            final Bundle bundle2 = new Bundle();
            BundleUtils.copyInto(bundle, bundle2);
            this.delegate.restoreState(bundle2);
            // Same copy-in, call, copy-back pattern as the lifecycle methods, so restored values
            // are visible in the caller's bundle.
            BundleUtils.copyInto(bundle2, bundle);
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    public final void stopMap() {
        try {
            this.delegate.stopMap();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @Override
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        try {
            final Bundle bundle2 = new Bundle();
            BundleUtils.copyInto(bundle, bundle2);
            final Bundle arguments = this.fragment.getArguments();
            // MapOptions from the fragment arguments are put into the copy after the saved state
            // has been copied in. The delegate therefore gets both in one bundle. Missing
            // arguments or a missing key simply skip this step.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                BundleUtils.putParcelable(bundle2, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.delegate.onCreate(bundle2);
            BundleUtils.copyInto(bundle2, bundle);
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @Override
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @Override
    public final void onResume() {
        try {
            this.delegate.onResume();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        try {
            final Bundle bundle2 = new Bundle();
            BundleUtils.copyInto(bundle, bundle2);
            // The delegate writes its state into the copy, and the next line moves it into the
            // bundle the framework will save.
            this.delegate.onSaveInstanceState(bundle2);
            BundleUtils.copyInto(bundle2, bundle);
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @Override
    public final void onStop() {
        try {
            this.delegate.onStop();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
}
