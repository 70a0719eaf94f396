/*
 * Declares a chainable setup contract for a browse header list item, covering its identity,
 * layout, grid span and its bind, unbind and visibility callbacks. Each method returns the
 * builder, so a caller can configure the item in one expression. BrowseHeaderBindingModel_
 * implements it, and the listener types name that class with a data-binding holder, so callbacks
 * get the concrete model.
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

public interface BrowseHeaderBindingModelBuilder {
  /**
   * The id overloads set the identity used to tell items apart: one number, several numbers, two
   * longs, a key, a key plus a long, or a key plus more keys.
   */
  BrowseHeaderBindingModelBuilder id(@Nullable Number... ids);

  BrowseHeaderBindingModelBuilder id(long id);

  BrowseHeaderBindingModelBuilder id(long id1,
      long id2);

  BrowseHeaderBindingModelBuilder id(@Nullable CharSequence key);

  BrowseHeaderBindingModelBuilder id(@Nullable CharSequence key,
      long id);

  BrowseHeaderBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BrowseHeaderBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * A null callback is allowed, as the annotation marks.
   */
  BrowseHeaderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BrowseHeaderBindingModelBuilder onBind(
      OnModelBoundListener<BrowseHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BrowseHeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<BrowseHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BrowseHeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrowseHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BrowseHeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BrowseHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
