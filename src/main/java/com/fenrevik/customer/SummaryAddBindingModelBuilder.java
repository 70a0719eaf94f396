/*
 * Declares the chained setters for building a SummaryAddBindingModel_ row, each returning the
 * builder so calls can be strung together.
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
 * A builder interface for creating SummaryAddBindingModel
 */
public interface SummaryAddBindingModelBuilder {
  /**
   * The id overloads give the row its stable identity from numbers, char sequences or mixes of
   * both.
   */
  SummaryAddBindingModelBuilder id(long id);

  SummaryAddBindingModelBuilder id(@Nullable Number... ids);

  SummaryAddBindingModelBuilder id(long id1, long id2);

  SummaryAddBindingModelBuilder id(@Nullable CharSequence key);

  SummaryAddBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  SummaryAddBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Overrides the default layout resource for this row.
   */
  SummaryAddBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The callback may be null, and it decides the row's span count in a grid.
   */
  SummaryAddBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Lifecycle and visibility callbacks receive the concrete model and its data-binding holder.
   */
  SummaryAddBindingModelBuilder onBind(
      OnModelBoundListener<SummaryAddBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBound);

  SummaryAddBindingModelBuilder onUnbind(
      OnModelUnboundListener<SummaryAddBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnbound);

  SummaryAddBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SummaryAddBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChanged);

  SummaryAddBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SummaryAddBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChanged);
}
