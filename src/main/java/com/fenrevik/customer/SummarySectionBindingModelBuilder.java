/*
 * Declares the chainable setup calls for the summary section row model, in the same shape as the
 * totals builder. The id overloads set identity, layout picks the resource, and the listener
 * setters take callbacks typed to SummarySectionBindingModel_ with a DataBindingHolder. Each
 * method returns the builder so calls can be chained.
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

public interface SummarySectionBindingModelBuilder {
  SummarySectionBindingModelBuilder id(long id);

  SummarySectionBindingModelBuilder id(long id1, long id2);

  SummarySectionBindingModelBuilder id(@Nullable CharSequence key);

  SummarySectionBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * With more than one key, the keys are combined into one id, so the same keys in the same order
   * give the same row identity.
   */
  SummarySectionBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Any number of numbers is combined into one id in the same way.
   */
  SummarySectionBindingModelBuilder id(@Nullable Number... ids);

  SummarySectionBindingModelBuilder layout(@LayoutRes int layoutRes);

  SummarySectionBindingModelBuilder onBind(
      OnModelBoundListener<SummarySectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SummarySectionBindingModelBuilder onUnbind(
      OnModelUnboundListener<SummarySectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SummarySectionBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SummarySectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SummarySectionBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SummarySectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Null keeps the base model's own span size.
   */
  SummarySectionBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
