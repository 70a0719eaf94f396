/*
 * Declares the chainable setters that configure one selectable product-detail row before it is
 * added to an Epoxy controller. Every method returns the builder, so an id, a layout, lifecycle
 * listeners and a span-size callback can be set in one expression;
 * ProductDetailSelectableBindingModel_ implements it by passing each setter on to the Epoxy base
 * model.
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

public interface ProductDetailSelectableBindingModelBuilder {
  /**
   * Each id overload sets the model's single stable long id, which Epoxy's diffing uses to match
   * this row across rebuilds. The key-based and varargs forms fold several values into that one
   * id, and null keys are allowed.
   */
  ProductDetailSelectableBindingModelBuilder id(long id);

  ProductDetailSelectableBindingModelBuilder id(long id0, long id1);

  ProductDetailSelectableBindingModelBuilder id(@Nullable CharSequence key);

  ProductDetailSelectableBindingModelBuilder id(@Nullable CharSequence key, long id);

  ProductDetailSelectableBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProductDetailSelectableBindingModelBuilder id(@Nullable Number... ids);

  ProductDetailSelectableBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener generics name the concrete model class, so callbacks receive it and its
   * data-binding holder without casts.
   */
  ProductDetailSelectableBindingModelBuilder onBind(
      OnModelBoundListener<ProductDetailSelectableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductDetailSelectableBindingModelBuilder onUnbind(
      OnModelUnboundListener<ProductDetailSelectableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductDetailSelectableBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailSelectableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductDetailSelectableBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailSelectableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductDetailSelectableBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
