/*
 * Declares chained setters for a PartnerProductHeaderBindingModel_: ids, layout, span size, and
 * bind, unbind, visibility and visibility-state listeners. Each setter returns the builder, so
 * calls can be strung together. The listener types are bound to PartnerProductHeaderBindingModel_
 * and DataBindingEpoxyModel.DataBindingHolder, so callbacks receive that model type and its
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
 * A builder interface to set attributes on PartnerProductHeaderBindingModel_.
 */
public interface PartnerProductHeaderBindingModelBuilder {
  /**
   * The six id overloads accept one or two longs, a nullable key, a key with a long, several keys,
   * or several numbers. The key and Number forms allow null.
   */
  PartnerProductHeaderBindingModelBuilder id(long id);

  PartnerProductHeaderBindingModelBuilder id(long id, long id1);

  PartnerProductHeaderBindingModelBuilder id(@Nullable CharSequence id);

  PartnerProductHeaderBindingModelBuilder id(@Nullable CharSequence key, long id);

  PartnerProductHeaderBindingModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  PartnerProductHeaderBindingModelBuilder id(@Nullable Number... ids);

  PartnerProductHeaderBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener's type parameters tie it to this model type, so a listener written for another
   * model does not fit.
   */
  PartnerProductHeaderBindingModelBuilder onBind(
      OnModelBoundListener<PartnerProductHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerProductHeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<PartnerProductHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerProductHeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerProductHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerProductHeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerProductHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Null is an accepted argument.
   */
  PartnerProductHeaderBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
