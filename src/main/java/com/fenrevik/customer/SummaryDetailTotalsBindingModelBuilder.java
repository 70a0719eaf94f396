/*
 * Declares the chainable setup calls for the summary totals row model. Each method returns the
 * builder, so calls can be strung together. The id overloads set the row's identity, layout picks
 * the layout resource, and the listener setters take callbacks typed to
 * SummaryDetailTotalsBindingModel_ and its DataBindingHolder. SummaryDetailTotalsBindingModel_
 * implements every method and narrows the return type to itself.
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

public interface SummaryDetailTotalsBindingModelBuilder {
  SummaryDetailTotalsBindingModelBuilder id(long id);

  /**
   * The base model merges the two longs into one id; they are not kept as separate keys.
   */
  SummaryDetailTotalsBindingModelBuilder id(long id1, long id2);

  SummaryDetailTotalsBindingModelBuilder id(@Nullable CharSequence key);

  SummaryDetailTotalsBindingModelBuilder id(@Nullable CharSequence key, long id);

  SummaryDetailTotalsBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  SummaryDetailTotalsBindingModelBuilder id(@Nullable Number... ids);

  SummaryDetailTotalsBindingModelBuilder layout(@LayoutRes int layoutRes);

  SummaryDetailTotalsBindingModelBuilder onBind(
      OnModelBoundListener<SummaryDetailTotalsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SummaryDetailTotalsBindingModelBuilder onUnbind(
      OnModelUnboundListener<SummaryDetailTotalsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SummaryDetailTotalsBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SummaryDetailTotalsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SummaryDetailTotalsBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SummaryDetailTotalsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Passing null leaves the row with the span size the base model would use on its own.
   */
  SummaryDetailTotalsBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
