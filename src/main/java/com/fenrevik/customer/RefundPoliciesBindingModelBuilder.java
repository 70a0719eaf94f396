/*
 * Builder interface with the chainable setters for a refund-policies list row: ids, layout, span
 * size, the RefundPoliciesModel data, a click listener, and bind, unbind and visibility callbacks.
 * Every method returns the builder, so calls chain. Listener types are parameterised on
 * RefundPoliciesBindingModel_ and the data-binding holder, so callbacks receive that concrete
 * model.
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
import com.fenrevik.customer.architecture.features.order.data.models.RefundPoliciesModel;

public interface RefundPoliciesBindingModelBuilder {

  /**
   * The id overloads give several ways to form the row's identity: numbers, a pair of longs, or a
   * string key, optionally combined with more keys or a number.
   */
  RefundPoliciesBindingModelBuilder id(long id);

  RefundPoliciesBindingModelBuilder id(@Nullable Number... ids);

  RefundPoliciesBindingModelBuilder id(long id1, long id2);

  RefundPoliciesBindingModelBuilder id(@Nullable CharSequence key);

  RefundPoliciesBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RefundPoliciesBindingModelBuilder id(@Nullable CharSequence key, long id);

  RefundPoliciesBindingModelBuilder layout(@LayoutRes int layoutRes);

  RefundPoliciesBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RefundPoliciesBindingModelBuilder model(RefundPoliciesModel model);

  /**
   * A plain View listener; the overload below takes a model-aware listener that receives the model
   * and its holder.
   */
  RefundPoliciesBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  RefundPoliciesBindingModelBuilder onClickListener(
      OnModelClickListener<RefundPoliciesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  /**
   * Bind and unbind callbacks receive the concrete model type, so they can read its fields without
   * a cast.
   */
  RefundPoliciesBindingModelBuilder onBind(
      OnModelBoundListener<RefundPoliciesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  RefundPoliciesBindingModelBuilder onUnbind(
      OnModelUnboundListener<RefundPoliciesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  RefundPoliciesBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RefundPoliciesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChanged);

  RefundPoliciesBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RefundPoliciesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChanged);
}
