/*
 * Declares the chainable setup calls for a payment item model that carries a CreditsZelleModel,
 * each returning the builder so settings can be chained before the model goes into an Epoxy
 * controller. Besides the identity, layout, lifecycle and span size setters shared with the other
 * item model, it adds a data setter and two click listener properties, refresh and general. Both
 * click properties come in two forms.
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
import com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel;

/**
 * Builder methods for {@link PaymentYummyBindingModel_}.
 */
public interface PaymentYummyBindingModelBuilder {
  /**
   * The id overloads take numbers, pairs of numbers or string keys, which Epoxy turns into one
   * long id so the item can be matched between controller builds.
   */
  PaymentYummyBindingModelBuilder id(long id);

  PaymentYummyBindingModelBuilder id(long id1, long id2);

  PaymentYummyBindingModelBuilder id(@Nullable CharSequence key);

  PaymentYummyBindingModelBuilder id(@Nullable CharSequence key, long id);

  PaymentYummyBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  PaymentYummyBindingModelBuilder id(@Nullable Number... ids);

  PaymentYummyBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lifecycle listeners are typed to the concrete model and its data binding holder, so a callback
   * receives both without casting.
   */
  PaymentYummyBindingModelBuilder onBind(
      OnModelBoundListener<PaymentYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentYummyBindingModelBuilder onUnbind(
      OnModelUnboundListener<PaymentYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentYummyBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentYummyBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentYummyBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Stores the CreditsZelleModel for this item.
   */
  PaymentYummyBindingModelBuilder data(CreditsZelleModel data);

  /**
   * The model-aware form passes the callback the model, its parent view, the clicked view and the
   * adapter position.
   */
  PaymentYummyBindingModelBuilder onClickListenerRefresh(OnModelClickListener<PaymentYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The plain form takes a standard View.OnClickListener for callers that need only the clicked
   * view.
   */
  PaymentYummyBindingModelBuilder onClickListenerRefresh(View.OnClickListener listener);

  /**
   * Same two forms as the refresh listener, for the general click property.
   */
  PaymentYummyBindingModelBuilder onClickListener(OnModelClickListener<PaymentYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentYummyBindingModelBuilder onClickListener(View.OnClickListener listener);
}
