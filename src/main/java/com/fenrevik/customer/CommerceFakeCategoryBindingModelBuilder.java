/*
 * Declares chainable setters for building a CommerceFakeCategoryBindingModel_: several forms of
 * id, the layout, bind and unbind listeners, visibility listeners and a span size callback. Every
 * method returns the builder so calls can be chained. The listener types are parameterized on that
 * model class and DataBindingEpoxyModel.DataBindingHolder.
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

public interface CommerceFakeCategoryBindingModelBuilder {
  CommerceFakeCategoryBindingModelBuilder id(long id);

  /**
   * The varargs form builds one id from any number of numbers, and each of them may be null.
   */
  CommerceFakeCategoryBindingModelBuilder id(@Nullable Number... ids);

  CommerceFakeCategoryBindingModelBuilder id(long id1, long id2);

  CommerceFakeCategoryBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Combines a first key with any number of further keys, all of which may be null.
   */
  CommerceFakeCategoryBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CommerceFakeCategoryBindingModelBuilder id(@Nullable CharSequence key, long id);

  CommerceFakeCategoryBindingModelBuilder layout(@LayoutRes int layoutRes);

  CommerceFakeCategoryBindingModelBuilder onBind(
      OnModelBoundListener<CommerceFakeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CommerceFakeCategoryBindingModelBuilder onUnbind(
      OnModelUnboundListener<CommerceFakeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CommerceFakeCategoryBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommerceFakeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CommerceFakeCategoryBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommerceFakeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The callback may be null.
   */
  CommerceFakeCategoryBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
