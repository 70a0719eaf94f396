/*
 * Declares a chainable setup contract for an improve-button list item. Each method sets identity,
 * layout, grid span or one of the bind, unbind and visibility callbacks, and returns the builder
 * so calls can chain. The listener types are tied to ButtonImproveBindingModel_ with a
 * data-binding holder, so callbacks get that model type and its bound holder.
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

public interface ButtonImproveBindingModelBuilder {
  /**
   * These overloads accept numbers, two longs, a key, a key with a long, or a key with further
   * keys, so a caller can identify the item by whatever values it has at hand.
   */
  ButtonImproveBindingModelBuilder id(@Nullable Number... ids);

  ButtonImproveBindingModelBuilder id(long id);

  ButtonImproveBindingModelBuilder id(long id1,
      long id2);

  ButtonImproveBindingModelBuilder id(@Nullable CharSequence key);

  ButtonImproveBindingModelBuilder id(@Nullable CharSequence key, long id);

  ButtonImproveBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ButtonImproveBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The callback may be null, as the annotation marks.
   */
  ButtonImproveBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ButtonImproveBindingModelBuilder onBind(
      OnModelBoundListener<ButtonImproveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ButtonImproveBindingModelBuilder onUnbind(
      OnModelUnboundListener<ButtonImproveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ButtonImproveBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ButtonImproveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ButtonImproveBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ButtonImproveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
