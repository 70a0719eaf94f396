/*
 * Declares the chainable setters for the radio-row list model: each one returns the builder, so
 * id, layout, listener and span calls can be chained in one expression when the row is added to an
 * Epoxy controller. The listener setters are typed to ProductOptionCustomRadioRowBindingModel_ and
 * its data-binding holder, so callbacks receive that concrete model.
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

public interface ProductOptionCustomRadioRowBindingModelBuilder {
  /**
   * Each id overload gives the row a stable identity that Epoxy uses to match this row with its
   * counterpart from the previous build when diffing, so ids should stay unique within one
   * controller build.
   */
  ProductOptionCustomRadioRowBindingModelBuilder id(long id);

  ProductOptionCustomRadioRowBindingModelBuilder id(long id1, long id2);

  ProductOptionCustomRadioRowBindingModelBuilder id(@Nullable CharSequence key);

  ProductOptionCustomRadioRowBindingModelBuilder id(@Nullable CharSequence key, long id);

  ProductOptionCustomRadioRowBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ProductOptionCustomRadioRowBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default row layout resource for this one model.
   */
  ProductOptionCustomRadioRowBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The four listener setters each store one optional callback that fires on bind, unbind,
   * visibility-state or visibility-percentage events.
   */
  ProductOptionCustomRadioRowBindingModelBuilder onBind(
      OnModelBoundListener<ProductOptionCustomRadioRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductOptionCustomRadioRowBindingModelBuilder onUnbind(
      OnModelUnboundListener<ProductOptionCustomRadioRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductOptionCustomRadioRowBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductOptionCustomRadioRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductOptionCustomRadioRowBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductOptionCustomRadioRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Passing null leaves span sizing to the base model.
   */
  ProductOptionCustomRadioRowBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
