/*
 * Declares the fluent setters for an ExplorerBindingModel_ row, each returning the builder so
 * calls can be chained. They cover the layout, a CarouselSliderDarkModel as row data, several ways
 * to form the row id, span size, and optional bind, unbind and visibility listeners.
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
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselSliderDarkModel;

/**
 * A builder interface to generate {@link ExplorerBindingModel_} instances.
 */
public interface ExplorerBindingModelBuilder {
  /**
   * @param layoutRes The layout resource to use for this model
   */
  ExplorerBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the CarouselSliderDarkModel shown by the row.
   */
  ExplorerBindingModelBuilder data(CarouselSliderDarkModel data);

  ExplorerBindingModelBuilder id(long id);

  /**
   * @param key Key used to generate the id for this model.
   */
  ExplorerBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Builds one id from several string keys, so rows can be keyed by more than one value.
   */
  ExplorerBindingModelBuilder id(
      @Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys);

  /**
   * Combines a string key with a number into a single id.
   */
  ExplorerBindingModelBuilder id(@Nullable CharSequence key, long id);

  ExplorerBindingModelBuilder id(long id1, long id2);

  ExplorerBindingModelBuilder id(@Nullable Number... ids);

  ExplorerBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener receives the concrete ExplorerBindingModel_ and its data-binding holder.
   */
  ExplorerBindingModelBuilder onBind(
      OnModelBoundListener<ExplorerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ExplorerBindingModelBuilder onUnbind(
      OnModelUnboundListener<ExplorerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ExplorerBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExplorerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Unlike onVisibilityStateChanged, this listener is given the visible sizes and percentages of
   * the row.
   */
  ExplorerBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExplorerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
