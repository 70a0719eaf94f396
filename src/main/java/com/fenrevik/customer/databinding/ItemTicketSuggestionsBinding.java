/*
 * Typed handle for the item_ticket_suggestions layout: an icon ImageView, a text TextView, a
 * bindable SuggestionModel slot and static factories. inflate and bind without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.item_ticket_suggestions. A subclass implements setModel
 * and the updates to the two views.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fenrevik.customer.R;

public abstract class ItemTicketSuggestionsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvText;
    /**
     * Last model given to setModel, possibly null, returned as-is by getModel.
     */
    @Bindable
    protected com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SuggestionModel mModel;

    /**
     * The two view arguments are stored as final public fields, so they stay fixed for the
     * binding's lifetime.
     */
    public ItemTicketSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
    public abstract void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SuggestionModel Model);
    @Nullable
    public com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SuggestionModel getModel() {
        return mModel;
    }
    @NonNull
    public static ItemTicketSuggestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketSuggestionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view from item_ticket_suggestions instead of inflating it again.
     */
    public static ItemTicketSuggestionsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives the DataBindingComponent instance as type Object.
   */
    @Deprecated
    @NonNull
    public static ItemTicketSuggestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTicketSuggestionsBinding>inflateInternal(inflater, R.layout.item_ticket_suggestions, root, attachToRoot, component);
    }
    /**
   * This method receives the DataBindingComponent instance as type Object.
   */
    @Deprecated
    @NonNull
    public static ItemTicketSuggestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // This variant inflates with no parent and attachToRoot false, so the returned root is
        // detached.
        return androidx.databinding.ViewDataBinding.<ItemTicketSuggestionsBinding>inflateInternal(inflater, R.layout.item_ticket_suggestions, null, false, component);
    }
    /**
   * This method receives the DataBindingComponent instance as type Object.
   */
    @Deprecated
    public static ItemTicketSuggestionsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemTicketSuggestionsBinding)bind(component, view, R.layout.item_ticket_suggestions);
    }
}
