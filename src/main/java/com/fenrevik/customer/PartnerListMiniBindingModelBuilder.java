/*
 * Declares the chained setters for building a PartnerListMiniBindingModel_, which implements them
 * by returning itself. Each method returns the builder, so calls can be strung together. The four
 * listener setters are typed on PartnerListMiniBindingModel_ and
 * DataBindingEpoxyModel.DataBindingHolder, so each callback receives the concrete model and its
 * holder.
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
 * A builder interface to set attributes on PartnerListMiniBindingModel_.
 */
public interface PartnerListMiniBindingModelBuilder {
  /**
   * The six id overloads are different ways to give the model its identity: one or two longs, a
   * key, a key with a long, several keys, or several numbers. The key and Number forms accept
   * null.
   */
  PartnerListMiniBindingModelBuilder id(long id);

  PartnerListMiniBindingModelBuilder id(long id, long id1);

  PartnerListMiniBindingModelBuilder id(@Nullable CharSequence id);

  PartnerListMiniBindingModelBuilder id(@Nullable CharSequence key, long id);

  PartnerListMiniBindingModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  PartnerListMiniBindingModelBuilder id(@Nullable Number... ids);

  PartnerListMiniBindingModelBuilder layout(@LayoutRes int layoutRes);

  PartnerListMiniBindingModelBuilder onBind(
      OnModelBoundListener<PartnerListMiniBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerListMiniBindingModelBuilder onUnbind(
      OnModelUnboundListener<PartnerListMiniBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerListMiniBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerListMiniBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerListMiniBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerListMiniBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Null is an accepted argument.
   */
  PartnerListMiniBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
