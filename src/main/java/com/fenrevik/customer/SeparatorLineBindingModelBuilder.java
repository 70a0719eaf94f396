/*
 * Declares the chainable setters that build one separator-line row, each returning the builder so
 * calls chain. It has no setters for shown data or clicks. Such a row is set up only by layout,
 * id, lifecycle and visibility listeners, and span size.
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

/**
 * A strict builder interface for {@link com.fenrevik.customer.SeparatorLineBindingModel_}.
 */
public interface SeparatorLineBindingModelBuilder {

  SeparatorLineBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Every id overload sets the one item id. They differ only in the key parts accepted, such as
   * two longs or a string key with extra keys.
   */
  SeparatorLineBindingModelBuilder id(long id);

  SeparatorLineBindingModelBuilder id(long id1, long id2);

  SeparatorLineBindingModelBuilder id(@Nullable CharSequence key);

  SeparatorLineBindingModelBuilder id(@Nullable CharSequence key, long id);

  SeparatorLineBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SeparatorLineBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Each listener is typed against SeparatorLineBindingModel_ and its data binding holder, so a
   * callback receives that model type.
   */
  SeparatorLineBindingModelBuilder onBind(
      OnModelBoundListener<SeparatorLineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeparatorLineBindingModelBuilder onUnbind(
      OnModelUnboundListener<SeparatorLineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeparatorLineBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeparatorLineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeparatorLineBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SeparatorLineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeparatorLineBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
