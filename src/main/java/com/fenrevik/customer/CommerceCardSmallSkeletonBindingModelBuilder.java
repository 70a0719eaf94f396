/*
 * Declares the chainable calls a controller uses to configure
 * CommerceCardSmallSkeletonBindingModel_: ids, layout, bind and unbind listeners, visibility
 * listeners and span size. Each returns the builder, so calls chain in any order. The interface
 * has no data setters, so through it the model carries only identity, layout and callbacks.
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
 * A Builder interface for {@link CommerceCardSmallSkeletonBindingModel_}.
 */
public interface CommerceCardSmallSkeletonBindingModelBuilder {
  /**
   * Each id form sets the identity that the controller uses to match this row across rebuilds.
   */
  CommerceCardSmallSkeletonBindingModelBuilder id(long id);

  CommerceCardSmallSkeletonBindingModelBuilder id(long id1, long id2);

  CommerceCardSmallSkeletonBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Combines a first key with any further keys into one identity.
   */
  CommerceCardSmallSkeletonBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  CommerceCardSmallSkeletonBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Accepts several numbers, which are combined into a single id.
   */
  CommerceCardSmallSkeletonBindingModelBuilder id(@Nullable Number... keys);

  /**
   * Replaces the model's default layout resource for this row.
   */
  CommerceCardSmallSkeletonBindingModelBuilder layout(@LayoutRes int layoutRes);

  CommerceCardSmallSkeletonBindingModelBuilder onBind(
      OnModelBoundListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CommerceCardSmallSkeletonBindingModelBuilder onUnbind(
      OnModelUnboundListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CommerceCardSmallSkeletonBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CommerceCardSmallSkeletonBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets the row report its own span count in a grid instead of the default.
   */
  CommerceCardSmallSkeletonBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
