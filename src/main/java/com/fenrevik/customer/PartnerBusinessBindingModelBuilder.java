/*
 * Declares the chainable settings for a list item model that binds through a data binding holder,
 * with listener callbacks typed to PartnerBusinessBindingModel_. Each method returns the builder,
 * so ids, layout, listeners and span size can be set in one chained expression.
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

public interface PartnerBusinessBindingModelBuilder {
  PartnerBusinessBindingModelBuilder id(long id);

  PartnerBusinessBindingModelBuilder id(long id1, long id2);

  PartnerBusinessBindingModelBuilder id(@Nullable CharSequence key);

  PartnerBusinessBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The extra keys are combined with the first key into one id, and any of them may be null.
   */
  PartnerBusinessBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PartnerBusinessBindingModelBuilder id(@Nullable Number... keys);

  PartnerBusinessBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Because the listener types name PartnerBusinessBindingModel_, a callback receives that
   * concrete model together with its binding holder.
   */
  PartnerBusinessBindingModelBuilder onBind(
      OnModelBoundListener<PartnerBusinessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerBusinessBindingModelBuilder onUnbind(
      OnModelUnboundListener<PartnerBusinessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerBusinessBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerBusinessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerBusinessBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerBusinessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The callback may be null, as the annotation allows, to leave span sizing to the default.
   */
  PartnerBusinessBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
