/*
 * Declares the chainable setters for a data-binding list model that shows one SubscriptionModel
 * and can react to clicks. Each method returns the builder, so the id, layout, data, click
 * handler, span size and lifecycle listeners can be set in one expression. The bind, unbind,
 * visibility and model-aware click listeners are typed to SubscribeMeBindingModel_ and
 * DataBindingEpoxyModel.DataBindingHolder, so callbacks get the concrete model and its binding
 * holder without casting.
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
import com.fenrevik.customer.architecture.features.order.data.models.SubscriptionModel;

public interface SubscribeMeBindingModelBuilder {

  /**
   * These overloads give alternative ways to set the identity that matches this model to earlier
   * ones across list rebuilds.
   */
  SubscribeMeBindingModelBuilder id(long id);

  SubscribeMeBindingModelBuilder id(@Nullable Number... ids);

  SubscribeMeBindingModelBuilder id(long id1, long id2);

  SubscribeMeBindingModelBuilder id(@Nullable CharSequence key);

  SubscribeMeBindingModelBuilder id(@Nullable CharSequence key, long id);

  SubscribeMeBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SubscribeMeBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The subscription data shown by the item is set here.
   */
  SubscribeMeBindingModelBuilder model(SubscriptionModel model);

  /**
   * This overload gives the callback the model and its holder, so the handler can read the clicked
   * item's data directly.
   */
  SubscribeMeBindingModelBuilder onClickListener(
      OnModelClickListener<SubscribeMeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * This overload takes a plain View listener for callers that only need the clicked view.
   */
  SubscribeMeBindingModelBuilder onClickListener(
      View.OnClickListener listener);

  /**
   * A null callback is accepted by the annotation, meaning no span size override is set.
   */
  SubscribeMeBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SubscribeMeBindingModelBuilder onBind(OnModelBoundListener<SubscribeMeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscribeMeBindingModelBuilder onUnbind(OnModelUnboundListener<SubscribeMeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscribeMeBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubscribeMeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscribeMeBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubscribeMeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

}
