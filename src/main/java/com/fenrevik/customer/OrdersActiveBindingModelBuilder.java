/*
 * Declares the chainable settings for a list item model that binds through a data binding holder.
 * Every method returns the builder, so several settings fit in one expression.
 * OrdersActiveBindingModel_ implements it and narrows each return type to itself.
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

public interface OrdersActiveBindingModelBuilder {
  OrdersActiveBindingModelBuilder id(long id);

  OrdersActiveBindingModelBuilder id(long id1, long id2);

  OrdersActiveBindingModelBuilder id(@Nullable CharSequence key);

  OrdersActiveBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The id overloads take a long, two longs, a key with a long, a key with more keys, or several
   * numbers, and any key may be null.
   */
  OrdersActiveBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  OrdersActiveBindingModelBuilder id(@Nullable Number... keys);

  OrdersActiveBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types are fixed to OrdersActiveBindingModel_, so a callback receives that concrete
   * model rather than a plain EpoxyModel.
   */
  OrdersActiveBindingModelBuilder onBind(
      OnModelBoundListener<OrdersActiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrdersActiveBindingModelBuilder onUnbind(
      OnModelUnboundListener<OrdersActiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrdersActiveBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrdersActiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrdersActiveBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrdersActiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrdersActiveBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
