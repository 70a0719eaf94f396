/*
 * Declares the chainable setters a location-list-without-margin item model offers when it is built
 * in an Epoxy controller. Every method returns the builder, so a caller can set listeners, id,
 * span size and layout in one expression. The listener types name the concrete model class and its
 * DataBindingHolder, so callbacks get the typed model back. LocationListWithoutMarginBindingModel_
 * below implements these methods and returns itself from each.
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

public interface LocationListWithoutMarginBindingModelBuilder {
    /**
     * The listener runs after the item's views are bound, with the model, holder and adapter
     * position.
     */
    LocationListWithoutMarginBindingModelBuilder onBind(
            OnModelBoundListener<LocationListWithoutMarginBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * The listener runs after the base unbind of the item's views.
     */
    LocationListWithoutMarginBindingModelBuilder onUnbind(
            OnModelUnboundListener<LocationListWithoutMarginBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * The listener gets the model, holder and an int visibility state.
     */
    LocationListWithoutMarginBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LocationListWithoutMarginBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * The listener gets visible height and width as percentages and as ints.
     */
    LocationListWithoutMarginBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LocationListWithoutMarginBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * A span size callback that will return a span size override for this model.
     */
    LocationListWithoutMarginBindingModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );

    /**
     * The id overloads give the model the key Epoxy uses to match items between builds, so each
     * item in one build needs a distinct id.
     */
    LocationListWithoutMarginBindingModelBuilder id(long id);

    LocationListWithoutMarginBindingModelBuilder id(long id1, long id2);

    LocationListWithoutMarginBindingModelBuilder id(@Nullable CharSequence key);

    LocationListWithoutMarginBindingModelBuilder id(@Nullable CharSequence key, long id);

    LocationListWithoutMarginBindingModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    /**
     * Takes any count of numbers, including none or nulls as the annotation allows.
     */
    LocationListWithoutMarginBindingModelBuilder id(@Nullable Number... ids);

    /**
     * Layout resource for the model.
     */
    LocationListWithoutMarginBindingModelBuilder layout(@LayoutRes int layoutRes);
}
