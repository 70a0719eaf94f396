/*
 * Gives typed access to item_loading, whose one referenced view is the ProgressBar passed in by
 * the generated subclass and kept as a final field. No variable is declared, so the binding exists
 * to inflate or wrap the layout and reach that bar. The non-deprecated factories add the default
 * component and forward to the deprecated ones, which call the library with R.layout.item_loading.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Base binding for item_loading (the list's loading row): it holds the progress bar and binds no variable.
 */
public abstract class ItemLoadingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * progressBar must be the ProgressBar already found in the inflated layout; it is stored once
     * and never replaced.
     */
    public ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot keep their LayoutInflater
        // meaning of parent for layout params and whether to attach.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns an unattached root with no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_loading, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_loading, root, attachToRoot, component);
    }
    public static ItemLoadingBinding bind(@NonNull View view) {
        // The view must be an item_loading root for the cast in the overload below to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLoadingBinding)bind(component, view, R.layout.item_loading);
    }
}
