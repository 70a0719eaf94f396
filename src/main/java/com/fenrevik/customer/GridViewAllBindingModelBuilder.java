/*
 * Declares the chainable setters for a GridViewAllBindingModel_ row; each returns the builder, so
 * ids, lifecycle and visibility listeners, layout and span size can be set in one expression.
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

public interface GridViewAllBindingModelBuilder {
  /**
   * The id overloads accept numbers, strings or a string with a number, giving the row its
   * identity from whichever keys the caller has.
   */
  GridViewAllBindingModelBuilder id(long id);

  GridViewAllBindingModelBuilder id(@Nullable Number... ids);

  GridViewAllBindingModelBuilder id(long id1, long id2);

  GridViewAllBindingModelBuilder id(@Nullable CharSequence key);

  GridViewAllBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  GridViewAllBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Listener types name GridViewAllBindingModel_ and the data binding holder, so callbacks receive
   * the concrete model and its binding.
   */
  GridViewAllBindingModelBuilder onBind(OnModelBoundListener<GridViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GridViewAllBindingModelBuilder onUnbind(OnModelUnboundListener<GridViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GridViewAllBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GridViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GridViewAllBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GridViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GridViewAllBindingModelBuilder layout(@LayoutRes int layoutRes);

  GridViewAllBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
