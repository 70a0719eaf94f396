/*
 * Declares the chainable setters for the location group title list model. Every method returns
 * this builder type, so calls such as id(...).layout(...).onBind(...) can be strung together, and
 * LocationGroupTitleBindingModel_ implements each one by returning itself. Listener parameters are
 * typed to that model and its DataBindingHolder, so callbacks receive the concrete model rather
 * than a plain EpoxyModel.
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
public interface LocationGroupTitleBindingModelBuilder {
  /**
   * The id overloads give the model its identity for Epoxy's list diffing: a long, a pair of
   * longs, a nullable string key alone or with a number or further keys, or a nullable array of
   * numbers.
   */
  LocationGroupTitleBindingModelBuilder id(long id);

  LocationGroupTitleBindingModelBuilder id(long id1, long id2);

  LocationGroupTitleBindingModelBuilder id(@Nullable CharSequence key);

  LocationGroupTitleBindingModelBuilder id(@Nullable CharSequence key, long id);

  LocationGroupTitleBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LocationGroupTitleBindingModelBuilder id(@Nullable Number... ids);

  LocationGroupTitleBindingModelBuilder layout(@LayoutRes int layoutRes);

  LocationGroupTitleBindingModelBuilder onBind(OnModelBoundListener<LocationGroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LocationGroupTitleBindingModelBuilder onUnbind(OnModelUnboundListener<LocationGroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LocationGroupTitleBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocationGroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LocationGroupTitleBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocationGroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * A null callback is accepted.
   */
  LocationGroupTitleBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
