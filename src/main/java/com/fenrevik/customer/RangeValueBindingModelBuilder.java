/*
 * Declares the chainable setters for one data-binding Epoxy row, and every method returns the
 * builder so several settings fit in one expression. The listener parameters are typed to
 * RangeValueBindingModel_ and DataBindingEpoxyModel.DataBindingHolder, so each callback receives
 * that concrete row and its holder.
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
 * A builder interface to generate {@link RangeValueBindingModel_} models
 */
public interface RangeValueBindingModelBuilder {
  /**
   * The six id overloads accept numbers, character sequences or a mix of both as the row's
   * identity.
   */
  RangeValueBindingModelBuilder id(long id);

  RangeValueBindingModelBuilder id(long id1, long id2);

  RangeValueBindingModelBuilder id(@Nullable CharSequence key);

  RangeValueBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RangeValueBindingModelBuilder id(@Nullable CharSequence key, long id);

  RangeValueBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Span size and layout affect how the row is placed and drawn, not what data it binds.
   */
  RangeValueBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RangeValueBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The four lifecycle listeners are set one at a time, and each call returns the builder.
   */
  RangeValueBindingModelBuilder onBind(OnModelBoundListener<RangeValueBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RangeValueBindingModelBuilder onUnbind(OnModelUnboundListener<RangeValueBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RangeValueBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RangeValueBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RangeValueBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RangeValueBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
