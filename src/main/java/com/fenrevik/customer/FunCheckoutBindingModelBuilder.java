/*
 * Chained setup for a checkout row bound through data binding: identity, layout, lifecycle and
 * visibility listeners, span size, and the ExperiencePriceModel the row shows, each setter
 * returning a builder of the same type.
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
import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel;

public interface FunCheckoutBindingModelBuilder {
  /**
   * Ids from any overload are turned into one Epoxy id, so rows built from equal inputs are
   * treated as the same row when the list is compared.
   */
  FunCheckoutBindingModelBuilder id(long id);

  FunCheckoutBindingModelBuilder id(long id1, long id2);

  FunCheckoutBindingModelBuilder id(@Nullable CharSequence key);

  FunCheckoutBindingModelBuilder id(@Nullable CharSequence key, long id);

  FunCheckoutBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  FunCheckoutBindingModelBuilder id(@Nullable Number... ids);

  FunCheckoutBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners receive the concrete FunCheckoutBindingModel_ together with the DataBindingHolder
   * that carries the inflated binding.
   */
  FunCheckoutBindingModelBuilder onBind(
      OnModelBoundListener<FunCheckoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FunCheckoutBindingModelBuilder onUnbind(
      OnModelUnboundListener<FunCheckoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FunCheckoutBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FunCheckoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FunCheckoutBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FunCheckoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FunCheckoutBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FunCheckoutBindingModelBuilder model(ExperiencePriceModel model);
}
