/*
 * Declares the fluent setters a caller uses to configure a subscription list row: ids, layout,
 * bind, unbind and visibility callbacks, span size, the constant and model values, and click
 * handling. Every method returns the builder itself so calls can be chained. The callback types
 * name SubscriptionBindingModel_ with DataBindingEpoxyModel.DataBindingHolder, so listeners
 * receive that concrete model and holder.
 */
package com.fenrevik.customer;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel;
import com.fenrevik.customer.architecture.presentation.utils.K;

/**
 * A builder interface for generated class com.fenrevik.customer.SubscriptionBindingModel_.
 */
public interface SubscriptionBindingModelBuilder {

    /**
     * The id overloads are alternative ways to give the row its identity, from numbers, text keys
     * or a mix of both.
     */
    SubscriptionBindingModelBuilder id(long id);

    SubscriptionBindingModelBuilder id(long id, long id2);

    SubscriptionBindingModelBuilder id(@Nullable CharSequence key);

    SubscriptionBindingModelBuilder id(@Nullable CharSequence key, long id2);

    SubscriptionBindingModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    SubscriptionBindingModelBuilder id(@Nullable Number... ids);

    /**
     * Selects the layout resource used to display the row.
     */
    SubscriptionBindingModelBuilder layout(@LayoutRes int layoutRes);

    SubscriptionBindingModelBuilder onBind(
            OnModelBoundListener<SubscriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SubscriptionBindingModelBuilder onUnbind(
            OnModelUnboundListener<SubscriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SubscriptionBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SubscriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SubscriptionBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SubscriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SubscriptionBindingModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the constant value the row carries alongside its model.
     */
    SubscriptionBindingModelBuilder constant(K constant);

    SubscriptionBindingModelBuilder model(SubscriptionModel model);

    /**
     * Two click overloads: this one takes a listener typed to receive the model and its holder,
     * the next a plain View.OnClickListener.
     */
    SubscriptionBindingModelBuilder onClickListener(
            final OnModelClickListener<SubscriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SubscriptionBindingModelBuilder onClickListener(View.OnClickListener listener);
}
