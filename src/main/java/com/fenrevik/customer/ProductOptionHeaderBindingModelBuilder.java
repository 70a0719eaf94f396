/*
 * Declares the chainable setters for the option-header list model, matching the radio-row
 * builder's set: id overloads, layout, four listener setters and a span override, each returning
 * the builder. Listener types name ProductOptionHeaderBindingModel_ and its data-binding holder,
 * so callbacks receive that header model.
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

public interface ProductOptionHeaderBindingModelBuilder {
  /**
   * The id overloads give the header a stable identity for Epoxy's diffing between builds; the
   * same id should not be reused for another model in one build.
   */
  ProductOptionHeaderBindingModelBuilder id(long id);

  ProductOptionHeaderBindingModelBuilder id(long id1, long id2);

  ProductOptionHeaderBindingModelBuilder id(@Nullable CharSequence key);

  ProductOptionHeaderBindingModelBuilder id(@Nullable CharSequence key, long id);

  ProductOptionHeaderBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ProductOptionHeaderBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the header model's default layout resource.
   */
  ProductOptionHeaderBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each listener setter stores one optional callback for bind, unbind or visibility events.
   */
  ProductOptionHeaderBindingModelBuilder onBind(
      OnModelBoundListener<ProductOptionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductOptionHeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<ProductOptionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductOptionHeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductOptionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductOptionHeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductOptionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Null leaves the span size to the base model.
   */
  ProductOptionHeaderBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
