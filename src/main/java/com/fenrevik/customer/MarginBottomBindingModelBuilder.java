/*
 * Declares the chainable setters a margin-bottom item model offers when it is built in an Epoxy
 * controller. Every method returns this builder type, so listeners, id, span size and layout can
 * be set in one expression. Listener parameters are typed with MarginBottomBindingModel_ and
 * DataBindingEpoxyModel.DataBindingHolder, so callbacks receive the concrete model and its
 * data-binding holder.
 */
package com.fenrevik.customer;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MarginBottomBindingModelBuilder {
    /**
     * Registers a listener typed to receive the bound model and its holder.
     */
    MarginBottomBindingModelBuilder onBind(
            OnModelBoundListener<MarginBottomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * Registers a listener typed to receive the model and holder on unbind.
     */
    MarginBottomBindingModelBuilder onUnbind(
            OnModelUnboundListener<MarginBottomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * Registers a listener for the model's int visibility state.
     */
    MarginBottomBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MarginBottomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * Registers a listener for visible size as percentages and as ints.
     */
    MarginBottomBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MarginBottomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * A span size callback that will return a span size override for this model.
     */
    MarginBottomBindingModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );

    /**
     * Each id overload sets the key Epoxy uses to match this item between builds.
     */
    MarginBottomBindingModelBuilder id(long id);

    MarginBottomBindingModelBuilder id(long id1, long id2);

    MarginBottomBindingModelBuilder id(@Nullable CharSequence key);

    MarginBottomBindingModelBuilder id(@Nullable CharSequence key, long id);

    MarginBottomBindingModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    /**
     * The varargs form accepts any count of numbers, with nulls allowed by the annotation.
     */
    MarginBottomBindingModelBuilder id(@Nullable Number... ids);

    /**
     * Layout resource for the model.
     */
    MarginBottomBindingModelBuilder layout(@LayoutRes int layoutRes);
}
