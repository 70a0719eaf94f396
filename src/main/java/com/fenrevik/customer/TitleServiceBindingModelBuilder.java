/*
 * Declares chainable setters for a title-service row in an Epoxy list; every method returns the
 * builder, covering the TitleServiceModel it shows, click, bind, unbind and visibility listeners,
 * ids, layout and span size.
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
import com.fenrevik.customer.architecture.features.services.data.models.TitleServiceModel;

public interface TitleServiceBindingModelBuilder {
  TitleServiceBindingModelBuilder model(TitleServiceModel model);

  TitleServiceBindingModelBuilder onBind(
      OnModelBoundListener<TitleServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Two click overloads: one takes a listener typed to the row model, the other a plain
   * View.OnClickListener.
   */
  TitleServiceBindingModelBuilder onClickListener(OnModelClickListener<TitleServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  TitleServiceBindingModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  TitleServiceBindingModelBuilder onUnbind(
      OnModelUnboundListener<TitleServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleServiceBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);

  TitleServiceBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

  /**
   * Id overloads accept one number, several numbers, two longs, char sequences, or a key with a
   * number, so rows can be keyed however the caller identifies its data.
   */
  TitleServiceBindingModelBuilder id(long id);

  TitleServiceBindingModelBuilder id(@Nullable Number... ids);

  TitleServiceBindingModelBuilder id(long id1, long id2);

  TitleServiceBindingModelBuilder id(@Nullable CharSequence key);

  TitleServiceBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TitleServiceBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Replaces the row's default layout resource.
   */
  TitleServiceBindingModelBuilder layout(@LayoutRes int layoutRes);

  TitleServiceBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
