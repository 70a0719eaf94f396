/*
 * Declares the chainable setup calls for the active-order list row, and ActiveOrderBindingModel_
 * implements it. Every method returns the builder, so id, layout, span sizing and the bind, unbind
 * and visibility callbacks can be set in one expression. Each listener is typed to
 * ActiveOrderBindingModel_ and DataBindingEpoxyModel.DataBindingHolder, so callbacks receive the
 * concrete model and its binding holder.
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
 * Builder interface for creating a ActiveOrderBindingModel
 *
 */
public interface ActiveOrderBindingModelBuilder {

    /**
     * The id overloads give the row its identity from numbers, a string key, or a key combined
     * with a number or further keys.
     */
    ActiveOrderBindingModelBuilder id(@Nullable Number... ids);

    ActiveOrderBindingModelBuilder id(long id);

    ActiveOrderBindingModelBuilder id(long id1, long id2);

    ActiveOrderBindingModelBuilder id(@Nullable CharSequence key);

    ActiveOrderBindingModelBuilder id(@Nullable CharSequence key, long id);

    ActiveOrderBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ActiveOrderBindingModelBuilder layout(@LayoutRes int layoutRes);

    ActiveOrderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ActiveOrderBindingModelBuilder onBind(OnModelBoundListener<ActiveOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ActiveOrderBindingModelBuilder onUnbind(OnModelUnboundListener<ActiveOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ActiveOrderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActiveOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ActiveOrderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActiveOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

}
