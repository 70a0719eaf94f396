/*
 * Declares the chainable setup calls for the payment type group image item model, each returning
 * the builder so calls can be strung together before the model is added to an Epoxy controller.
 * The model class below implements it and narrows every return type to itself. The setters cover
 * only identity, layout, lifecycle listeners and span size, because the item exposes no data
 * fields of its own.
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
 * Builder methods for {@link PaymentTypeGroupImageBindingModel_}, which implements this interface.
 */
public interface PaymentTypeGroupImageBindingModelBuilder {
  /**
   * The id overloads accept a number, a pair of numbers, string keys or a mix of a key and a
   * number, and Epoxy folds each form into one long id that matches this item across controller
   * rebuilds.
   */
  PaymentTypeGroupImageBindingModelBuilder id(long id);

  PaymentTypeGroupImageBindingModelBuilder id(long id1, long id2);

  PaymentTypeGroupImageBindingModelBuilder id(@Nullable CharSequence key);

  PaymentTypeGroupImageBindingModelBuilder id(@Nullable CharSequence key, long id);

  PaymentTypeGroupImageBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  PaymentTypeGroupImageBindingModelBuilder id(@Nullable Number... ids);

  PaymentTypeGroupImageBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener setters take callbacks typed to the concrete model and its data binding holder, so a
   * callback gets both without casts.
   */
  PaymentTypeGroupImageBindingModelBuilder onBind(
      OnModelBoundListener<PaymentTypeGroupImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentTypeGroupImageBindingModelBuilder onUnbind(
      OnModelUnboundListener<PaymentTypeGroupImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentTypeGroupImageBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentTypeGroupImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentTypeGroupImageBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentTypeGroupImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentTypeGroupImageBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
