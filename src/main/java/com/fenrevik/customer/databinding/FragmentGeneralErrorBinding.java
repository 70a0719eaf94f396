/*
 * Holds the five views of the fragment_general_error layout as public final fields and offers
 * static ways to create the binding. The inflate overloads without a component pass the default
 * data binding component on to the overloads that take one, which inflate the layout through
 * inflateInternal. The bind overloads wrap a view that has already been inflated. No bindable
 * variables are declared, so the class carries view references only.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentGeneralErrorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageErrorContainer;
    @NonNull
    public final TextView textAccept;
    @NonNull
    public final TextView textCancel;
    @NonNull
    public final TextView textSubTitle;
    @NonNull
    public final TextView textTitle;

    public FragmentGeneralErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageErrorContainer, TextView textAccept, TextView textCancel, TextView textSubTitle,
        TextView textTitle) {
        // The local field count goes straight to ViewDataBinding; each view field is assigned
        // exactly what the caller passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageErrorContainer = imageErrorContainer;
        this.textAccept = textAccept;
        this.textCancel = textCancel;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
    }

    @NonNull
    public static FragmentGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and inflates fragment_general_error under root, attaching it
        // only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, since the one-argument form passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentGeneralErrorBinding>inflateInternal(inflater, R.layout.fragment_general_error, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGeneralErrorBinding>inflateInternal(inflater, R.layout.fragment_general_error, root, attachToRoot, component);
    }

    public static FragmentGeneralErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeneralErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view against fragment_general_error and casts the base result to this
        // type.
        return (FragmentGeneralErrorBinding)bind(component, view, R.layout.fragment_general_error);
    }
}
