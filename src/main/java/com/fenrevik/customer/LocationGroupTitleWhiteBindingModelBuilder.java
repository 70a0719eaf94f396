/*
 * Declares the chainable setters for the white variant of the location group title model. It
 * matches the plain title builder method for method, but each call returns
 * LocationGroupTitleWhiteBindingModelBuilder. Its listener parameters are typed to
 * LocationGroupTitleWhiteBindingModel_ with DataBindingHolder, so callbacks receive that model
 * type.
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
 * A builder interface to ensure that all methods are overridden on generated models.
 */
public interface LocationGroupTitleWhiteBindingModelBuilder {
  /**
   * The identity overloads used for list diffing take a long, a pair of longs, a nullable string
   * key alone or with a number or further keys, or a nullable array of numbers.
   */
  LocationGroupTitleWhiteBindingModelBuilder id(long id);

  LocationGroupTitleWhiteBindingModelBuilder id(long id1, long id2);

  LocationGroupTitleWhiteBindingModelBuilder id(@Nullable CharSequence key);

  LocationGroupTitleWhiteBindingModelBuilder id(@Nullable CharSequence key, long id);

  LocationGroupTitleWhiteBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LocationGroupTitleWhiteBindingModelBuilder id(@Nullable Number... ids);

  /**
   * The annotation restricts the argument to a layout resource id.
   */
  LocationGroupTitleWhiteBindingModelBuilder layout(@LayoutRes int layoutRes);

  LocationGroupTitleWhiteBindingModelBuilder onBind(OnModelBoundListener<LocationGroupTitleWhiteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LocationGroupTitleWhiteBindingModelBuilder onUnbind(OnModelUnboundListener<LocationGroupTitleWhiteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LocationGroupTitleWhiteBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocationGroupTitleWhiteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LocationGroupTitleWhiteBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocationGroupTitleWhiteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * A null callback is accepted.
   */
  LocationGroupTitleWhiteBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
