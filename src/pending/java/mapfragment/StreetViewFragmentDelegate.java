/*
 * Bridges a Fragment's lifecycle to a remote StreetViewPanoramaViewDelegate, forwarding each call
 * and rethrowing RemoteException as RuntimeRemoteException. Bundle-taking methods pass the
 * delegate a fresh copy and copy its contents back afterwards. Panorama options come only from the
 * fragment's "StreetViewPanoramaOptions" argument in onCreate, since onInflate passes null
 * options. getStreetViewPanoramaAsync wraps the app callback in a StreetViewReadyForwarder.
 */
package mapfragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import checks.Checks;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import lifecycle.FragmentLifecycle;
import lifecycle.ObjectWrapping;
import lifecycle.WrappedObject;
import maps.binder.BundleUtils;
import maps.binder.StreetViewPanoramaViewDelegate;

public final class StreetViewFragmentDelegate implements FragmentLifecycle
{
    public final StreetViewPanoramaViewDelegate delegate;
    public final Fragment fragment;

    /**
     * Both references are null-checked at construction and never reassigned.
     */
    public StreetViewFragmentDelegate(final Fragment fragment, final StreetViewPanoramaViewDelegate streetViewPanoramaViewDelegate) {
        this.delegate = Checks.checkNotNull(streetViewPanoramaViewDelegate);
        this.fragment = Checks.checkNotNull(fragment);
    }
    
    @Override
    public final void onInflate(final Activity activity, final Bundle bundle, final Bundle bundle2) {
        try {
            final Bundle bundle3 = new Bundle();
            BundleUtils.copyInto(bundle2, bundle3);
            // No options are passed at inflate time, and the first bundle argument is not read at
            // all.
            this.delegate.onInflate(ObjectWrapping.wrap(activity), null, bundle3);
            BundleUtils.copyInto(bundle3, bundle2);
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        try {
            final Bundle bundle2 = new Bundle();
            // The delegate sees a copy, and the copy is written back to the caller's bundle only
            // if view creation succeeds.
            BundleUtils.copyInto(bundle, bundle2);
            // Unlike the map delegate, this call runs under the caller's current StrictMode thread
            // policy.
            final WrappedObject view = this.delegate.onCreateView(ObjectWrapping.wrap(layoutInflater), ObjectWrapping.wrap(viewGroup), bundle2);
            BundleUtils.copyInto(bundle2, bundle);
            // Unwraps the delegate's wrapped object back into an Android View.
            return (View)ObjectWrapping.unwrap(view);
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    public final void getStreetViewPanoramaAsync(final StreetViewPanoramaReadyCallback callback) {
        try {
            // The forwarder turns the binder ready callback into a call on the app's
            // StreetViewPanoramaReadyCallback.
            this.delegate.getStreetViewPanoramaAsync(new StreetViewReadyForwarder(this, callback));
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
            // Options are taken from the fragment arguments only when present, and they are added
            // after the saved state is copied in, so the delegate receives both in one bundle.
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                BundleUtils.putParcelable(bundle2, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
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
            // The delegate fills the copy, and the next line moves its entries into the
            // framework's bundle.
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
