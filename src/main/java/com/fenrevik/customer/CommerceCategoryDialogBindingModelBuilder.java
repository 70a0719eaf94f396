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
 * Generated file. Do not modify! */
public interface CommerceCategoryDialogBindingModelBuilder {
  /**
   * Add a model to be diffed by epoxy
   *
   * @param id the model id to use
   */
  CommerceCategoryDialogBindingModelBuilder id(long id);

  /**
   * Add a model to be diffed by epoxy
   *
   * @param id1 the first part of the model id
   * @param id2 the second part of the model id
   */
  CommerceCategoryDialogBindingModelBuilder id(long id1, long id2);

  /**
   * Add a model to be diffed by epoxy
   *
   * @param key a key identifier
   */
  CommerceCategoryDialogBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Add a model to be diffed by epoxy
   *
   * @param key a key to use
   * @param id an id to use
   */
  CommerceCategoryDialogBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Add a model to be diffed by epoxy
   *
   * @param key a key to use
   * @param otherKeys further keys to use
   */
  CommerceCategoryDialogBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Add a model to be diffed by epoxy
   *
   * @param ids the ids to use
   */
  CommerceCategoryDialogBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Set the layout res for this model.
   *
   * @param layoutRes the layout to use
   */
  CommerceCategoryDialogBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a listener to know when this model is bound
   */
  CommerceCategoryDialogBindingModelBuilder onBind(
      OnModelBoundListener<CommerceCategoryDialogBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
      );

  /**
   * Set a listener to know when this model is unbound
   */
  CommerceCategoryDialogBindingModelBuilder onUnbind(
      OnModelUnboundListener<CommerceCategoryDialogBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
      );

  /**
   * Set a listener to know when the visible part of this model's view changes.
   */
  CommerceCategoryDialogBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommerceCategoryDialogBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
      );

  /**
   * Set a listener to know when the visibility state of this model's view changes.
   */
  CommerceCategoryDialogBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommerceCategoryDialogBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
      );

  /**
   * Each setter returns this builder, so calls can be chained.
   */
  CommerceCategoryDialogBindingModelBuilder model(CommerceCategoryModel model);

  /**
   * Passing a bare null to onClickListener matches both overloads and will not compile without a
   * cast to one parameter type.
   */
  CommerceCategoryDialogBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * This overload takes a listener that is given the model and its holder, not only the clicked
   * View.
   */
  CommerceCategoryDialogBindingModelBuilder onClickListener(
      OnModelClickListener<CommerceCategoryDialogBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  CommerceCategoryDialogBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
