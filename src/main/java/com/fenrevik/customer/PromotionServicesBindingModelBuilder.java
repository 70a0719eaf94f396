/*
 * Declares the chained configuration calls for a promotion-services list item, implemented by
 * PromotionServicesBindingModel_. It offers identity, layout, lifecycle and visibility listeners
 * and span size, but no setter for item data. Through this interface the item can therefore only
 * be placed, sized and observed, never filled with values.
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

/**
 * A builder interface to generate {@link PromotionServicesBindingModel_} instances.
 */
public interface PromotionServicesBindingModelBuilder {

    /**
     * The id overloads give the item its identity from numbers, strings or a mix of the two. Each
     * returns the builder so the calls can be chained.
     */
    PromotionServicesBindingModelBuilder id(@Nullable Number... ids);

    PromotionServicesBindingModelBuilder id(long id);

    PromotionServicesBindingModelBuilder id(long id1, long id2);

    PromotionServicesBindingModelBuilder id(@Nullable CharSequence key);

    PromotionServicesBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    PromotionServicesBindingModelBuilder id(@Nullable CharSequence key, long id);

    PromotionServicesBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bound and unbound listeners receive the model and its data-binding holder when the item
     * is bound to or released from a view.
     */
    PromotionServicesBindingModelBuilder onBind(OnModelBoundListener<PromotionServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PromotionServicesBindingModelBuilder onUnbind(OnModelUnboundListener<PromotionServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PromotionServicesBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PromotionServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PromotionServicesBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PromotionServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Accepts null and lets the item use a custom span size in a grid.
     */
    PromotionServicesBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
