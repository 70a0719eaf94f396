/*
 * Declares the chained setters for a payment method list item. They cover its identity and layout,
 * its lifecycle, visibility and click callbacks, its span size, and the PaymentMethodModel that
 * carries the item's data. Each setter returns the builder so configuration reads as one chain,
 * and the listener generics refer to PaymentMethodBindingModel_ as the concrete model.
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
import com.fenrevik.customer.architecture.features.order.data.models.PaymentMethodModel;

public interface PaymentMethodBindingModelBuilder {
  PaymentMethodBindingModelBuilder id(@Nullable CharSequence key);

  PaymentMethodBindingModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  PaymentMethodBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... extraKeys);

  PaymentMethodBindingModelBuilder id(@Nullable Number... keys);

  PaymentMethodBindingModelBuilder id(long secondaryKey);

  PaymentMethodBindingModelBuilder id(long firstKey, long secondKey);

  PaymentMethodBindingModelBuilder layout(@LayoutRes int layoutRes);

  PaymentMethodBindingModelBuilder onBind(
      OnModelBoundListener<PaymentMethodBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  PaymentMethodBindingModelBuilder onUnbind(
      OnModelUnboundListener<PaymentMethodBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  PaymentMethodBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentMethodBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  PaymentMethodBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentMethodBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  PaymentMethodBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * There are two click-listener forms. This one is typed by the concrete model and its
   * data-binding holder; the other takes a plain View.OnClickListener that receives only the
   * clicked view.
   */
  PaymentMethodBindingModelBuilder onClickListener(
      final OnModelClickListener<PaymentMethodBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener
  );

  PaymentMethodBindingModelBuilder onClickListener(View.OnClickListener clickListener);

  /**
   * Sets the PaymentMethodModel data object for this item and, like every other setter here,
   * returns the builder for chaining.
   */
  PaymentMethodBindingModelBuilder model(PaymentMethodModel model);

}
