/*
 * Typed handle for the item_ticket_section2 layout: two public view fields, a bindable
 * SectionTitleModel slot and static factories. The non-deprecated inflate overloads and bind(View)
 * pass the default DataBindingComponent to the Object-taking versions. Those versions call
 * ViewDataBinding's inflateInternal or bind with R.layout.item_ticket_section2. A subclass
 * supplies setModel and the work of pushing the model into the views.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fenrevik.customer.R;

public abstract class ItemTicketSection2Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSection;
    @NonNull
    public final android.widget.TextView textView5;
    /**
     * Holds the last model given to setModel. It may be null. The subclass writes it and getModel
     * only reads it back.
     */
    @Bindable
    protected com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel mModel;

    /**
     * _localFieldCount is the number of observable fields the base class tracks for this binding.
     */
    public ItemTicketSection2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSection
        , android.widget.TextView textView5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSection = clSection;
        this.textView5 = textView5;
    }
    public abstract void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel Model);
    @Nullable
    public com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel getModel() {
        return mModel;
    }
    @NonNull
    public static ItemTicketSection2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketSection2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_ticket_section2 instead of inflating a new one.
     */
    public static ItemTicketSection2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives the DataBindingComponent instance as type Object.
   */
    @Deprecated
    @NonNull
    public static ItemTicketSection2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTicketSection2Binding>inflateInternal(inflater, R.layout.item_ticket_section2, root, attachToRoot, component);
    }
    /**
   * This method receives the DataBindingComponent instance as type Object.
   */
    @Deprecated
    @NonNull
    public static ItemTicketSection2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root belongs to no view group,
        // so the caller has to add it somewhere.
        return androidx.databinding.ViewDataBinding.<ItemTicketSection2Binding>inflateInternal(inflater, R.layout.item_ticket_section2, null, false, component);
    }
    /**
   * This method receives the DataBindingComponent instance as type Object.
   */
    @Deprecated
    public static ItemTicketSection2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemTicketSection2Binding)bind(component, view, R.layout.item_ticket_section2);
    }
}
