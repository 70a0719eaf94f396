/*
 * Declares the chained setup calls for CatBindingModel_, a row model whose data is a
 * CategoryModel; every method returns the builder type, so calls can be strung together. It covers
 * id forms, layout and span-size overrides, bind, unbind and visibility listeners typed on
 * CatBindingModel_, the model value and two kinds of click listener.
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
 * A builder interface to generate {@link CatBindingModel_} models
 */
public interface CatBindingModelBuilder {
  /**
   * The id overloads take one long, two longs, one or more text keys, a key with a number, or a
   * list of numbers; the forms marked nullable accept null arguments.
   */
  CatBindingModelBuilder id(long id);

  CatBindingModelBuilder id(long id1, long id2);

  CatBindingModelBuilder id(@Nullable CharSequence key);

  CatBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CatBindingModelBuilder id(@Nullable CharSequence key, long id);

  CatBindingModelBuilder id(@Nullable Number... ids);

  CatBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CatBindingModelBuilder layout(@LayoutRes int layoutRes);

  CatBindingModelBuilder onBind(OnModelBoundListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CatBindingModelBuilder onUnbind(OnModelUnboundListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CatBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CatBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the CategoryModel that the row shows.
   */
  CatBindingModelBuilder model(CategoryModel model);

  /**
   * Takes an Epoxy listener typed on CatBindingModel_ and its DataBindingHolder; the next overload
   * takes a plain Android View.OnClickListener instead.
   */
  CatBindingModelBuilder onClickListener(OnModelClickListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  CatBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
