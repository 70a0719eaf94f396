/*
 * Declares the data-binding type for item_general_button. It has two bindable variables, a
 * GeneralButtonModel and a click listener, and no view fields. The getters read the protected
 * fields directly, while the abstract setters are implemented by a subclass that stores the value
 * and schedules a rebind. Static inflate and bind overloads resolve the binding through
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.data.models.GeneralButtonModel;

public abstract class ItemGeneralButtonBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected GeneralButtonModel mModel;
    @Nullable
    @Bindable
    protected View.OnClickListener mOnClickListener;

    public ItemGeneralButtonBinding(Object _bindingComponent, View _root, int _localFieldCount

                                                ) {
            // _localFieldCount tells the base class how many observable fields to track;
            // ItemGeneralButtonBindingImpl passes 1.
            super(_bindingComponent, _root, _localFieldCount);

    }

    // variables
    public abstract void setModel(@Nullable GeneralButtonModel Model);
    @Nullable
    public GeneralButtonModel getModel() { return mModel; }
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    // Inflate and Bind Methods
    @NonNull
    public static ItemGeneralButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGeneralButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; if attachToRoot is true the inflated view is added to it.
        return ViewDataBinding.<ItemGeneralButtonBinding>inflateInternal(inflater, R.layout.item_general_button, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGeneralButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGeneralButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemGeneralButtonBinding>inflateInternal(inflater, R.layout.item_general_button, null, false, component);
    }

    public static ItemGeneralButtonBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGeneralButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding registered for item_general_button on this view, and
        // the cast expects this type.
        return (ItemGeneralButtonBinding)bind(component, view, R.layout.item_general_button);
    }
}
