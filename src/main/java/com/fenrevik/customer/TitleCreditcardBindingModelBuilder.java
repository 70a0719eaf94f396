/*
 * Declares the chainable calls for configuring a data-bound title row of type
 * TitleCreditcardBindingModel_. These cover its identity, lifecycle and visibility callbacks,
 * layout, click handling, TitleFunModel content and grid span. Every method returns the builder
 * type, so a caller can set several values in one expression.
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
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel;

public interface TitleCreditcardBindingModelBuilder {
  /**
   * The id overloads offer different ways to form the row's identity from numbers, character keys
   * or a mix of both; nullable keys and arrays are allowed by the signatures.
   */
  TitleCreditcardBindingModelBuilder id(long id);

  TitleCreditcardBindingModelBuilder id(long id, long id2);

  TitleCreditcardBindingModelBuilder id(@Nullable CharSequence key);

  TitleCreditcardBindingModelBuilder id(@Nullable CharSequence key, long id);

  TitleCreditcardBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  TitleCreditcardBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Listener types are parameterized on TitleCreditcardBindingModel_ and its DataBindingHolder, so
   * callbacks receive the concrete model and its holder.
   */
  TitleCreditcardBindingModelBuilder onBind(
      OnModelBoundListener<TitleCreditcardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBind);

  TitleCreditcardBindingModelBuilder onUnbind(
      OnModelUnboundListener<TitleCreditcardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnbind);

  TitleCreditcardBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCreditcardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);

  TitleCreditcardBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCreditcardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

  TitleCreditcardBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Takes a plain View listener; the overload below takes one that also receives the model and
   * holder.
   */
  TitleCreditcardBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  TitleCreditcardBindingModelBuilder onClickListener(
      OnModelClickListener<TitleCreditcardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Supplies the TitleFunModel shown in the row, the same content type the category title row
   * uses.
   */
  TitleCreditcardBindingModelBuilder data(TitleFunModel data);

  /**
   * Null is allowed by the annotation; the callback decides how many grid spans the row takes.
   */
  TitleCreditcardBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
