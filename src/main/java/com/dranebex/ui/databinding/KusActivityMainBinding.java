/*
 * Holds typed references to the views of the kus_activity_main layout: a bottom navigation bar and
 * a fragment container under a CoordinatorLayout root. Callers either call inflate, which inflates
 * the layout and passes its root to bind, or call bind directly on a view that is already
 * inflated. bind looks up each child by ID and throws as soon as one is absent. Because the
 * private constructor is reached only after every lookup succeeds, a binding never holds a null
 * field.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusActivityMainBinding implements ViewBinding {

    @NonNull
    public final BottomNavigationView kusBottomNavigationView;

    @NonNull
    public final FragmentContainerView navHostFragmentContainer;

    @NonNull
    private final CoordinatorLayout rootView;

    private KusActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomNavigationView kusBottomNavigationView, @NonNull FragmentContainerView navHostFragmentContainer) {
        this.rootView = rootView;
        this.kusBottomNavigationView = kusBottomNavigationView;
        this.navHostFragmentContainer = navHostFragmentContainer;
    }

    @NonNull
    public static KusActivityMainBinding bind(@NonNull View view) {
        // viewId is reassigned before each lookup so that, when a lookup returns null, the
        // exception below names the view that was actually missing.
        int viewId = R.id.kus_bottom_navigation_view;
        BottomNavigationView kusBottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, viewId);
        if (kusBottomNavigationView != null) {
            viewId = R.id.nav_host_fragment_container;
            FragmentContainerView navHostFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, viewId);
            if (navHostFragmentContainer != null) {
                // The root itself is cast to CoordinatorLayout. A different top-level element type
                // would fail here with ClassCastException, not with the NullPointerException
                // below.
                return new KusActivityMainBinding((CoordinatorLayout) view, kusBottomNavigationView, navHostFragmentContainer);
            }
        }
        // This line is reached only after a failed lookup; getResourceName turns the numeric ID
        // still held in viewId into its full resource name for the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KusActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates so the ViewBinding contract returns the same root object as getRootView, typed
        // only as View.
        return getRootView();
    }

    @NonNull
    public static KusActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so the returned root is always the
        // layout's own top view, which bind casts. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.kus_activity_main, parent, false);
        if (attachToParent) {
            // Called with attachToParent true and a null parent, this line throws, which is why
            // the one-argument overload passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public CoordinatorLayout getRootView() {
        return this.rootView;
    }
}
