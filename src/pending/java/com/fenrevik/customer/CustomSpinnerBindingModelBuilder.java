/*
 * Declares the chainable setters for a CustomSpinnerBindingModel_ item: several ways to build its
 * id, its layout, its lifecycle and visibility listeners, and a span size override. Every method
 * returns the builder so that calls can be strung together.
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

public interface CustomSpinnerBindingModelBuilder {
  CustomSpinnerBindingModelBuilder id(long id);

  CustomSpinnerBindingModelBuilder id(long id1, long id2);

  CustomSpinnerBindingModelBuilder id(@Nullable CharSequence key);

  CustomSpinnerBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Takes one key plus any number of further keys, all of which may be null.
   */
  CustomSpinnerBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CustomSpinnerBindingModelBuilder id(@Nullable Number... ids);

  CustomSpinnerBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners receive the concrete CustomSpinnerBindingModel_ and its DataBindingHolder, so
   * callers need no cast.
   */
  CustomSpinnerBindingModelBuilder onBind(OnModelBoundListener<CustomSpinnerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  CustomSpinnerBindingModelBuilder onUnbind(OnModelUnboundListener<CustomSpinnerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  CustomSpinnerBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CustomSpinnerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  CustomSpinnerBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CustomSpinnerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Accepts null, as the annotation states.
   */
  CustomSpinnerBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
