/*
 * Declares the chained setup calls that CategoryHomeBindingModel_ implements; every method returns
 * the builder, so calls can follow one another. The calls cover ids, layout and span-size
 * overrides, visibility, bind and unbind listeners typed on CategoryHomeBindingModel_, the
 * CategoryModel value and two ways to set a click handler.
 */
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
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;

/**
 * A builder interface to generate {@link CategoryHomeBindingModel_} models
 */
public interface CategoryHomeBindingModelBuilder {
  /**
   * The implementing class passes every id form straight to the base model, which reduces it to
   * one long id.
   */
  CategoryHomeBindingModelBuilder id(long id);

  CategoryHomeBindingModelBuilder id(long id1, long id2);

  CategoryHomeBindingModelBuilder id(@Nullable CharSequence key);

  CategoryHomeBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  CategoryHomeBindingModelBuilder id(@Nullable CharSequence key, long id);

  CategoryHomeBindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * The callback may be null, as the annotation allows.
   */
  CategoryHomeBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  CategoryHomeBindingModelBuilder layout(@LayoutRes int layoutRes);

  CategoryHomeBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoryHomeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CategoryHomeBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryHomeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CategoryHomeBindingModelBuilder onBind(OnModelBoundListener<CategoryHomeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CategoryHomeBindingModelBuilder onUnbind(OnModelUnboundListener<CategoryHomeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The implementing class binds this value to the layout's model variable and compares it by
   * value in equals.
   */
  CategoryHomeBindingModelBuilder model(CategoryModel model);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  CategoryHomeBindingModelBuilder onClickListener(OnModelClickListener<CategoryHomeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Stored unchanged by the implementing class, replacing any wrapped listener set through the
   * other overload, because both share one field.
   */
  CategoryHomeBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
