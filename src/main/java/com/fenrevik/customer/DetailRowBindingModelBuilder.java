/*
 * Declares the chained setters that DetailRowBindingModel_ implements, each returning the builder
 * so calls can be strung together. The implementing class narrows every return type to itself. It
 * covers only ids, layout, listeners and span size, matching a row that has no data fields.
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
 * A builder interface for constructing models from the parent object:
 *
 * <p>{@link DetailRowBindingModel_}
 */
public interface DetailRowBindingModelBuilder {
  /**
   * The six id overloads take a number, two numbers, a string, a string with a number, strings, or
   * a number array. The implementing class forwards each one to the base model.
   */
  DetailRowBindingModelBuilder id(long id);

  DetailRowBindingModelBuilder id(long id1, long id2);

  DetailRowBindingModelBuilder id(@Nullable CharSequence key);

  DetailRowBindingModelBuilder id(@Nullable CharSequence key, long id);

  DetailRowBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  DetailRowBindingModelBuilder id(@Nullable Number... ids);

  DetailRowBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name DetailRowBindingModel_ and its DataBindingHolder, so callbacks receive
   * the concrete row and its holder.
   */
  DetailRowBindingModelBuilder onBind(OnModelBoundListener<DetailRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailRowBindingModelBuilder onUnbind(OnModelUnboundListener<DetailRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailRowBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DetailRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailRowBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DetailRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Accepts null, and the implementing class passes the callback straight to the base model.
   */
  DetailRowBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
