/*
 * Holds typed references to the five views of the fragment_init_tutorial layout (a scroll
 * container, two texts and two buttons) and provides static bind and inflate factories for it.
 * Each factory passes the layout id to the data binding library and casts the result to this type.
 * The subclass FragmentInitTutorialBindingImpl supplies the views it has already located to the
 * constructor.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentInitTutorialBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView initialTutorialLayout;

    @NonNull
    public final TextView onboardinT;

    @NonNull
    public final AppCompatButton skipTutorialFull;

    @NonNull
    public final AppCompatButton starTutorialFull;

    @NonNull
    public final TextView teAyudamos;

    /**
     * Views of the same type match their fields only by position, so skipTutorialFull and
     * starTutorialFull would swap silently if the arguments were reordered.
     */
    public FragmentInitTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView initialTutorialLayout, TextView onboardinT, AppCompatButton skipTutorialFull,
      AppCompatButton starTutorialFull, TextView teAyudamos) {
        // Runs first so the base class records the component, the root and the observed-field
        // count, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.initialTutorialLayout = initialTutorialLayout;
        this.onboardinT = onboardinT;
        this.skipTutorialFull = skipTutorialFull;
        this.starTutorialFull = starTutorialFull;
        this.teAyudamos = teAyudamos;
    }

    /**
     * Attaches to an already inflated tree with the default component, which is null unless one
     * has been set app-wide.
     */
    public static FragmentInitTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInitTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInitTutorialBinding)bind(component, view, R.layout.fragment_init_tutorial);
    }

    @NonNull
    public static FragmentInitTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot follow the usual LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInitTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInitTutorialBinding)inflateInternal(inflater, R.layout.fragment_init_tutorial, 
      root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInitTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInitTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return (FragmentInitTutorialBinding)inflateInternal(inflater, R.layout.fragment_init_tutorial, 
      null, false, component);
    }
}
