/*
 * Declares the chainable setters offered for ImproveRatingBindingModel_: id overloads, layout
 * choice, span size override and the four lifecycle callbacks. Each method returns the builder
 * itself, so calls can be strung together in one expression while a list is being built.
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

public interface ImproveRatingBindingModelBuilder {
  /**
   * Each overload sets the row's id from a different mix of longs, text and numbers.
   */
  ImproveRatingBindingModelBuilder id(long id);

  ImproveRatingBindingModelBuilder id(long id1, long id2);

  ImproveRatingBindingModelBuilder id(@Nullable CharSequence id);

  ImproveRatingBindingModelBuilder id(@Nullable CharSequence id1, long id2);

  ImproveRatingBindingModelBuilder id(@Nullable CharSequence id1,
      @Nullable CharSequence... ids2);

  ImproveRatingBindingModelBuilder id(@Nullable Number... ids);

  ImproveRatingBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are bound to ImproveRatingBindingModel_, so callbacks receive that concrete
   * model together with its data-binding holder.
   */
  ImproveRatingBindingModelBuilder onBind(
      OnModelBoundListener<ImproveRatingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ImproveRatingBindingModelBuilder onUnbind(
      OnModelUnboundListener<ImproveRatingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ImproveRatingBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ImproveRatingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ImproveRatingBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImproveRatingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Accepts null, which sets no span size callback.
   */
  ImproveRatingBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
