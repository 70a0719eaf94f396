/*
 * Serves as the abstract binding type for a layout that exposes no child views and no variables.
 * Each inflate and bind overload ends in a ViewDataBinding entry point: either inflateInternal
 * with the item_margin_bottom layout id, or the three-argument bind. The overloads without a
 * component argument supply DataBindingUtil's default component first and then call the deprecated
 * overloads that take one.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ItemMarginBottomBinding extends ViewDataBinding {

    public ItemMarginBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        // Only the component, root and local field count are forwarded, because this layout has no
        // child view fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMarginBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMarginBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal does the inflation and attaching for this layout id and returns the
        // binding that data binding creates for it.
        return ViewDataBinding.<ItemMarginBottomBinding>inflateInternal(inflater, R.layout.item_margin_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMarginBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMarginBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back unattached.
        return ViewDataBinding.<ItemMarginBottomBinding>inflateInternal(inflater, R.layout.item_margin_bottom, null, false, component);
    }
    public static ItemMarginBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMarginBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that binding this view with this layout id produces an
        // ItemMarginBottomBinding instance.
        return (ItemMarginBottomBinding)bind(component, view, R.layout.item_margin_bottom);
    }

}
