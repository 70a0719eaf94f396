/*
 * Declares the chained setters a caller uses to configure the default payment card list item
 * before adding it to an Epoxy controller. Each method returns the builder, so calls can be strung
 * together in one expression. PaymentCardDefaultBindingModel_ implements it by returning itself
 * from every setter.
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

public interface PaymentCardDefaultBindingModelBuilder {
  /**
   * The id overloads give the item its stable identity in the list. Variants combine a string key
   * with extra strings or a number, or combine several numbers, into one id.
   */
  PaymentCardDefaultBindingModelBuilder id(@Nullable CharSequence key);

  PaymentCardDefaultBindingModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  PaymentCardDefaultBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... extraKeys);

  PaymentCardDefaultBindingModelBuilder id(@Nullable Number... keys);

  PaymentCardDefaultBindingModelBuilder id(long secondaryKey);

  PaymentCardDefaultBindingModelBuilder id(long firstKey, long secondKey);

  /**
   * Layout res ID to use for this view.
   * <p>
   * The default is already set to R.layout.item_payment_card_default.
   */
  PaymentCardDefaultBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are bound to PaymentCardDefaultBindingModel_ and the data-binding holder,
   * so callbacks receive the concrete model and its holder.
   */
  PaymentCardDefaultBindingModelBuilder onBind(
      OnModelBoundListener<PaymentCardDefaultBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  PaymentCardDefaultBindingModelBuilder onUnbind(
      OnModelUnboundListener<PaymentCardDefaultBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  PaymentCardDefaultBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentCardDefaultBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  PaymentCardDefaultBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentCardDefaultBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  PaymentCardDefaultBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
