/*
 * Declares the chainable setters a caller uses to configure a payment type group row model: its
 * id, layout, span size, and bind, unbind and visibility listeners. Each method returns the
 * builder for further chaining, and PaymentTypeGroupBindingModel_ narrows every return type to
 * itself.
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

public interface PaymentTypeGroupBindingModelBuilder {
  PaymentTypeGroupBindingModelBuilder id(long id);

  PaymentTypeGroupBindingModelBuilder id(long id1, long id2);

  PaymentTypeGroupBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * This overload builds one id from a key plus any number of further keys, while the others take
   * numbers or a key with a number.
   */
  PaymentTypeGroupBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PaymentTypeGroupBindingModelBuilder id(@Nullable CharSequence key, long id);

  PaymentTypeGroupBindingModelBuilder id(@Nullable Number... ids);

  PaymentTypeGroupBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name the concrete model class and the data binding holder, so callbacks get
   * both as typed objects without casts.
   */
  PaymentTypeGroupBindingModelBuilder onBind(
      OnModelBoundListener<PaymentTypeGroupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentTypeGroupBindingModelBuilder onUnbind(
      OnModelUnboundListener<PaymentTypeGroupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentTypeGroupBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentTypeGroupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentTypeGroupBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentTypeGroupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentTypeGroupBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
