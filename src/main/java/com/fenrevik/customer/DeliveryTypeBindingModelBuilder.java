/*
 * Declares the chained-setter contract for a delivery-type list item, typed against
 * DeliveryTypeBindingModel_ and GroupDeliveryTypesModel. Every method returns the builder, so ids,
 * listeners, layout, model and span size can be set in one expression.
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
import com.fenrevik.customer.architecture.features.order.data.models.GroupDeliveryTypesModel;

public interface DeliveryTypeBindingModelBuilder {
  /**
   * The id overloads give alternative ways to form the item's stable id, from numbers, from text
   * keys, or from a key combined with a number.
   */
  DeliveryTypeBindingModelBuilder id(long id);

  DeliveryTypeBindingModelBuilder id(long id1, long id2);

  DeliveryTypeBindingModelBuilder id(@Nullable CharSequence key);

  DeliveryTypeBindingModelBuilder id(@Nullable Number... ids);

  DeliveryTypeBindingModelBuilder id(@Nullable CharSequence key, long id);

  DeliveryTypeBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * These bind, unbind and visibility callbacks receive both the typed model and its
   * DataBindingHolder.
   */
  DeliveryTypeBindingModelBuilder onBind(
      OnModelBoundListener<DeliveryTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  DeliveryTypeBindingModelBuilder onUnbind(
      OnModelUnboundListener<DeliveryTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  DeliveryTypeBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  DeliveryTypeBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  DeliveryTypeBindingModelBuilder layout(@LayoutRes int layoutRes);

  DeliveryTypeBindingModelBuilder model(GroupDeliveryTypesModel model);

  /**
   * Two overloads take a click handler: one receives the model and its holder, the other is a
   * plain view listener.
   */
  DeliveryTypeBindingModelBuilder onClickListener(
      OnModelClickListener<DeliveryTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  DeliveryTypeBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Accepts null.
   */
  DeliveryTypeBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
