/*
 * Typed handle for the item_ticket_section layout: four public view fields, a bindable
 * SectionTitleModel slot and static inflate and bind factories. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated Object-taking versions. Those resolve
 * R.layout.item_ticket_section through ViewDataBinding's inflateInternal or bind. The concrete
 * subclass implements setModel and maps the model onto the views.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fenrevik.customer.R;

public abstract class ItemTicketSectionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSection;
    @NonNull
    public final android.widget.LinearLayout space;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view3;
    /**
     * Last model passed to setModel, or null. getModel returns it without copying.
     */
    @Bindable
    protected com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel mModel;

    /**
     * The four view arguments arrive in the subclass's mapped-slot order: clSection, space,
     * textView5, then view3.
     */
    public ItemTicketSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSection
        , android.widget.LinearLayout space
        , android.widget.TextView textView5
        , androidx.constraintlayout.widget.ConstraintLayout view3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSection = clSection;
        this.space = space;
        this.textView5 = textView5;
        this.view3 = view3;
    }
    public abstract void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel Model);
    @Nullable
    public com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel getModel() {
        return mModel;
    }
    @NonNull
    public static ItemTicketSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload always inflates without a parent, so the caller must attach the returned root
     * itself.
     */
    @NonNull
    public static ItemTicketSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view inflated from item_ticket_section instead of creating new views.
     */
    public static ItemTicketSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives the DataBindingComponent instance as type Object.
   */
    @Deprecated
    @NonNull
    public static ItemTicketSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the new root joins the given parent depends on attachToRoot. A null parent with
        // false returns a detached view.
        return androidx.databinding.ViewDataBinding.<ItemTicketSectionBinding>inflateInternal(inflater, R.layout.item_ticket_section, root, attachToRoot, component);
    }
    /**
   * This method receives the DataBindingComponent instance as type Object.
   */
    @Deprecated
    @NonNull
    public static ItemTicketSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTicketSectionBinding>inflateInternal(inflater, R.layout.item_ticket_section, null, false, component);
    }
    /**
   * This method receives the DataBindingComponent instance as type Object.
   */
    @Deprecated
    public static ItemTicketSectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemTicketSectionBinding)bind(component, view, R.layout.item_ticket_section);
    }
}
