/*
 * Lists the chainable setters for the no-margin separator row: identity, span size, layout and the
 * four lifecycle listeners. Each returns the builder so that one expression can configure a row.
 * The listener parameters are typed to SeparatorLineNoMarginBindingModel_ and
 * DataBindingEpoxyModel.DataBindingHolder, so callbacks receive the concrete row. There is no
 * setter for bound data, which fits a row whose layout takes no variables.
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
 * A builder interface to generate {@link SeparatorLineNoMarginBindingModel_} models
 */
public interface SeparatorLineNoMarginBindingModelBuilder {
  /**
   * Several overloads accept numbers, character sequences or both as the same kind of identity.
   */
  SeparatorLineNoMarginBindingModelBuilder id(long id);

  SeparatorLineNoMarginBindingModelBuilder id(long id1, long id2);

  SeparatorLineNoMarginBindingModelBuilder id(@Nullable CharSequence key);

  SeparatorLineNoMarginBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SeparatorLineNoMarginBindingModelBuilder id(@Nullable CharSequence key, long id);

  SeparatorLineNoMarginBindingModelBuilder id(@Nullable Number... ids);

  SeparatorLineNoMarginBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Replaces the row's default layout resource.
   */
  SeparatorLineNoMarginBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each listener setter takes a callback typed to this row.
   */
  SeparatorLineNoMarginBindingModelBuilder onBind(OnModelBoundListener<SeparatorLineNoMarginBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeparatorLineNoMarginBindingModelBuilder onUnbind(OnModelUnboundListener<SeparatorLineNoMarginBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeparatorLineNoMarginBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeparatorLineNoMarginBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeparatorLineNoMarginBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SeparatorLineNoMarginBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
