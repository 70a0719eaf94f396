/*
 * Declares the chainable setters for an option check row model. Each call returns the builder, so
 * the id, layout, lifecycle and visibility listeners, and span size can be set in one chained
 * expression before the model is added to an Epoxy controller.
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

public interface ProductOptionCheckRowBindingModelBuilder {
  /**
   * The id overloads all set one stable long id for Epoxy's diffing. The CharSequence and Number
   * forms combine their values into it, and null keys are allowed.
   */
  ProductOptionCheckRowBindingModelBuilder id(long id);

  ProductOptionCheckRowBindingModelBuilder id(long id0, long id1);

  ProductOptionCheckRowBindingModelBuilder id(@Nullable CharSequence key);

  ProductOptionCheckRowBindingModelBuilder id(@Nullable CharSequence key, long id);

  ProductOptionCheckRowBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProductOptionCheckRowBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the layout resource the row would otherwise inflate.
   */
  ProductOptionCheckRowBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener generics pin each callback to ProductOptionCheckRowBindingModel_ and its
   * data-binding holder.
   */
  ProductOptionCheckRowBindingModelBuilder onBind(
      OnModelBoundListener<ProductOptionCheckRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductOptionCheckRowBindingModelBuilder onUnbind(
      OnModelUnboundListener<ProductOptionCheckRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductOptionCheckRowBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductOptionCheckRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductOptionCheckRowBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductOptionCheckRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The annotation allows null. The callback lets the row span a custom number of grid columns.
   */
  ProductOptionCheckRowBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
