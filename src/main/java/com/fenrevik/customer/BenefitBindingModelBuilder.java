/*
 * Declares the setters used to configure BenefitBindingModel_: the BenefitModel it shows, a click
 * listener, bound, unbound and visibility callbacks, several forms of id, the layout and a span
 * size override. The callback types are tied to BenefitBindingModel_ and
 * DataBindingEpoxyModel.DataBindingHolder, so each listener receives the concrete model and
 * holder.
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
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitModel;

/**
 * Chainable builder for the benefit binding model; every setter returns the builder.
 */
public interface BenefitBindingModelBuilder {

  BenefitBindingModelBuilder model(BenefitModel model);

  /**
   * Takes a callback that is given the model and holder on click; the overload below takes a plain
   * view listener instead.
   */
  BenefitBindingModelBuilder onClickListener(OnModelClickListener<BenefitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BenefitBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Register a listener for when this model has been bound to a view.
   */
  BenefitBindingModelBuilder onBind(
      OnModelBoundListener<BenefitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Register a listener for when this model is unbound from a view.
   */
  BenefitBindingModelBuilder onUnbind(
      OnModelUnboundListener<BenefitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The state-change callback takes a single visibility state, while onVisibilityChanged takes
   * visible percentages and sizes.
   */
  BenefitBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BenefitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BenefitBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BenefitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Several overloads build the same model id from longs, strings, numbers or a mix of these.
   */
  BenefitBindingModelBuilder id(long id);

  BenefitBindingModelBuilder id(long id, long id2);

  BenefitBindingModelBuilder id(@Nullable CharSequence key);

  BenefitBindingModelBuilder id(@Nullable CharSequence key, long id);

  BenefitBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  BenefitBindingModelBuilder id(@Nullable Number... ids);

  BenefitBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * A null callback is accepted.
   */
  BenefitBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
