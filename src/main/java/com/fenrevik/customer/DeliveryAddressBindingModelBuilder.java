/*
 * Declares the chainable setter contract for a list item model that binds a DeliveryAddressModel
 * into a data-binding layout and can react to clicks. Each method returns the builder, so an id,
 * layout, model and listeners can all be set in one chain before the model is added. Listener
 * types are bound to DeliveryAddressBindingModel_, which gives callbacks that concrete model and
 * its DataBindingHolder.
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
import com.fenrevik.customer.architecture.features.order.data.models.DeliveryAddressModel;

public interface DeliveryAddressBindingModelBuilder {

    /**
     * These overloads offer several key forms for the identity Epoxy uses to match items across
     * list updates: numbers, character sequences, or a mix of both.
     */
    DeliveryAddressBindingModelBuilder id(long id);

    DeliveryAddressBindingModelBuilder id(long id1, long id2);

    DeliveryAddressBindingModelBuilder id(@Nullable CharSequence key);

    DeliveryAddressBindingModelBuilder id(@Nullable CharSequence key, long id);

    DeliveryAddressBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DeliveryAddressBindingModelBuilder id(@Nullable Number... ids);

    DeliveryAddressBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The DeliveryAddressModel passed here is the data the item's layout is bound to.
     */
    DeliveryAddressBindingModelBuilder model(DeliveryAddressModel model);

    DeliveryAddressBindingModelBuilder onBind(
            OnModelBoundListener<DeliveryAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * The View.OnClickListener form receives only the clicked view. The overload below takes a
     * callback typed with DeliveryAddressBindingModel_ and its holder.
     */
    DeliveryAddressBindingModelBuilder onClickListener(View.OnClickListener clickListener);

    DeliveryAddressBindingModelBuilder onClickListener(final OnModelClickListener<DeliveryAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    DeliveryAddressBindingModelBuilder onUnbind(
            OnModelUnboundListener<DeliveryAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    DeliveryAddressBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DeliveryAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    DeliveryAddressBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DeliveryAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Null is permitted here, per the annotation.
     */
    DeliveryAddressBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
