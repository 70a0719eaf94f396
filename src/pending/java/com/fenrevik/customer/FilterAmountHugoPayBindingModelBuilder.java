/*
 * Declares the chained setters for configuring a FilterAmountHugoPayBindingModel_: identity,
 * layout, span size and four optional listeners typed to that model and Epoxy's data binding
 * holder. Each setter returns the builder, so a caller can string the calls together and then add
 * the finished model to an Epoxy controller.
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

public interface FilterAmountHugoPayBindingModelBuilder {

  /**
   * These id overloads all set the model's stable identity, differing only in what is supplied:
   * one or two longs, a key, a key with a long, several keys, or several numbers.
   */
  FilterAmountHugoPayBindingModelBuilder id(long id);

  FilterAmountHugoPayBindingModelBuilder id(long id1, long id2);

  FilterAmountHugoPayBindingModelBuilder id(@Nullable CharSequence key);

  FilterAmountHugoPayBindingModelBuilder id(@Nullable CharSequence key, long id);

  FilterAmountHugoPayBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  FilterAmountHugoPayBindingModelBuilder id(@Nullable Number... ids);

  FilterAmountHugoPayBindingModelBuilder layout(@LayoutRes int layoutRes);

  FilterAmountHugoPayBindingModelBuilder onBind(
      OnModelBoundListener<FilterAmountHugoPayBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterAmountHugoPayBindingModelBuilder onUnbind(
      OnModelUnboundListener<FilterAmountHugoPayBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterAmountHugoPayBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterAmountHugoPayBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterAmountHugoPayBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterAmountHugoPayBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterAmountHugoPayBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
