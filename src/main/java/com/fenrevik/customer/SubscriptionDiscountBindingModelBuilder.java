/*
 * Defines the chaining setters for a subscription discount row in an Epoxy list: ids, layout,
 * bind, unbind and visibility callbacks, span size, row data and a click handler. Every setter
 * returns the builder, so the configuration can be written as one chained expression.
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
import com.fenrevik.customer.architecture.presentation.data.models.LabelModel;

public interface SubscriptionDiscountBindingModelBuilder {
  /**
   * Ids can be given as numbers, one or more char sequences, or a char sequence plus a number,
   * whichever form identifies the row.
   */
  SubscriptionDiscountBindingModelBuilder id(long id);

  SubscriptionDiscountBindingModelBuilder id(long id1, long id2);

  SubscriptionDiscountBindingModelBuilder id(@Nullable CharSequence key);

  SubscriptionDiscountBindingModelBuilder id(@Nullable CharSequence key, long id);

  SubscriptionDiscountBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SubscriptionDiscountBindingModelBuilder id(@Nullable Number... ids);

  SubscriptionDiscountBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Callbacks are typed on SubscriptionDiscountBindingModel_, so they receive the concrete model
   * together with its data binding holder.
   */
  SubscriptionDiscountBindingModelBuilder onBind(
      OnModelBoundListener<SubscriptionDiscountBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscriptionDiscountBindingModelBuilder onUnbind(
      OnModelUnboundListener<SubscriptionDiscountBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscriptionDiscountBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubscriptionDiscountBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscriptionDiscountBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubscriptionDiscountBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscriptionDiscountBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The row data is a LabelModel (label and value texts).
   */
  SubscriptionDiscountBindingModelBuilder model(LabelModel<?> model);

  /**
   * Takes a plain view listener that does not receive the model.
   */
  SubscriptionDiscountBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Takes a listener that receives the model, holder, clicked view and position, instead of only
   * the view.
   */
  SubscriptionDiscountBindingModelBuilder onClickListener(
      OnModelClickListener<SubscriptionDiscountBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);
}
