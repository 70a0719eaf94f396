package com.fenrevik.customer;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel;

/**
 * A builder interface to generate epoxy models
 */
public interface CommerceCategoryBindingModelBuilder {
  /**
   * @param id The id of the model.
   */
  CommerceCategoryBindingModelBuilder id(long id);

  /**
   * @param id1 The first part of the id of the model.
   * @param id2 The second part of the id of the model.
   */
  CommerceCategoryBindingModelBuilder id(long id1, long id2);

  /**
   * @param key A key to generate the id with.
   */
  CommerceCategoryBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key A key to generate the id with.
   */
  CommerceCategoryBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param key1 A key to generate the id with.
   * @param otherKeys Further keys to generate the id with.
   */
  CommerceCategoryBindingModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys);

  /**
   * @param keys An array of numbers to generate the id from.
   */
  CommerceCategoryBindingModelBuilder id(@Nullable Number... keys);

  /**
   * @param layoutRes Layout resource for this model.
   */
  CommerceCategoryBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param model data model
   */
  CommerceCategoryBindingModelBuilder model(CommerceCategoryModel model);

  /**
   * Set a listener that will be called when this model is bound to a view.
   *
   * @param listener The callback that will be called.
   */
  CommerceCategoryBindingModelBuilder onBind(
      OnModelBoundListener<CommerceCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * @param listener Model field setter of onClickListener
   */
  CommerceCategoryBindingModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * @param listener Model field setter of onClickListener
   */
  CommerceCategoryBindingModelBuilder onClickListener(
      OnModelClickListener<CommerceCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called when this model is unbound from a view.
   *
   * @param listener The callback that will be called.
   */
  CommerceCategoryBindingModelBuilder onUnbind(
      OnModelUnboundListener<CommerceCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called when this model's visibility on screen changes.
   *
   * @param listener The callback that will be called.
   */
  CommerceCategoryBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommerceCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called when this model's visibility state changes.
   *
   * @param listener The callback that will be called.
   */
  CommerceCategoryBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommerceCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * @param spanSizeOverride A callback that will return a span size to use for this model when
   * displayed in a grid.
   */
  CommerceCategoryBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
