/*
 * Declares chainable setters for building a PartnerSearchRowBindingModel_: every method returns
 * the builder itself, so ids, layout, listeners and span size can be set in one expression. The
 * listener setters are typed on PartnerSearchRowBindingModel_ and
 * DataBindingEpoxyModel.DataBindingHolder, so callbacks receive that row and its binding holder.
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

public interface PartnerSearchRowBindingModelBuilder {
  /**
   * The six id overloads are alternative ways to form the row's id, from numbers, from text keys,
   * or from a key together with a number.
   */
  PartnerSearchRowBindingModelBuilder id(long id);

  PartnerSearchRowBindingModelBuilder id(long id1, long id2);

  PartnerSearchRowBindingModelBuilder id(@Nullable CharSequence key);

  PartnerSearchRowBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PartnerSearchRowBindingModelBuilder id(@Nullable CharSequence key, long id);

  PartnerSearchRowBindingModelBuilder id(@Nullable Number... ids);

  PartnerSearchRowBindingModelBuilder layout(@LayoutRes int layoutRes);

  PartnerSearchRowBindingModelBuilder onBind(
      OnModelBoundListener<PartnerSearchRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerSearchRowBindingModelBuilder onUnbind(
      OnModelUnboundListener<PartnerSearchRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerSearchRowBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerSearchRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerSearchRowBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerSearchRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a nullable callback, so null is an accepted argument.
   */
  PartnerSearchRowBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
