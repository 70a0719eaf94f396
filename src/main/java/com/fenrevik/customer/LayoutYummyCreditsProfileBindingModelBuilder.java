/*
 * Declares the chainable setters for a credits-profile layout model: ids, the layout resource,
 * four lifecycle listeners and a span-size callback. Each setter returns the builder so calls can
 * be chained, and each listener is typed to LayoutYummyCreditsProfileBindingModel_ and its
 * DataBindingHolder.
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

public interface LayoutYummyCreditsProfileBindingModelBuilder {
  /**
   * The id overloads take a long, two longs, text keys or several numbers, so an id can be built
   * from whatever key the caller already has.
   */
  LayoutYummyCreditsProfileBindingModelBuilder id(long id);

  LayoutYummyCreditsProfileBindingModelBuilder id(long id1, long id2);

  LayoutYummyCreditsProfileBindingModelBuilder id(@Nullable CharSequence key);

  LayoutYummyCreditsProfileBindingModelBuilder id(@Nullable CharSequence key, long id);

  LayoutYummyCreditsProfileBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  LayoutYummyCreditsProfileBindingModelBuilder id(@Nullable Number... ids);

  LayoutYummyCreditsProfileBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * These four listener setters take callbacks for bind, unbind and the two kinds of visibility
   * change.
   */
  LayoutYummyCreditsProfileBindingModelBuilder onBind(
      OnModelBoundListener<LayoutYummyCreditsProfileBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutYummyCreditsProfileBindingModelBuilder onUnbind(
      OnModelUnboundListener<LayoutYummyCreditsProfileBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutYummyCreditsProfileBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LayoutYummyCreditsProfileBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutYummyCreditsProfileBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LayoutYummyCreditsProfileBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutYummyCreditsProfileBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
