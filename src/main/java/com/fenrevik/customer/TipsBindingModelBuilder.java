/*
 * Declares the chainable setters a caller uses to configure a tips row, including its
 * HugoUserManager, TipsModel and click listener. Every method returns the builder so calls can
 * follow one another.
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
import com.fenrevik.customer.architecture.features.order.data.models.TipsModel;
import com.fenrevik.customer.managers.HugoUserManager;

/**
 * A builder interface to generate {@link TipsBindingModel_} models
 */
public interface TipsBindingModelBuilder {
  /**
   * The id forms offer ways to build the row's id from numbers, strings or a mix of both.
   */
  TipsBindingModelBuilder id(long id);

  TipsBindingModelBuilder id(long id1, long id2);

  TipsBindingModelBuilder id(@Nullable CharSequence key);

  TipsBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TipsBindingModelBuilder id(@Nullable CharSequence key, long id);

  TipsBindingModelBuilder id(@Nullable Number... ids);

  TipsBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TipsBindingModelBuilder layout(@LayoutRes int layoutRes);

  TipsBindingModelBuilder onBind(OnModelBoundListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TipsBindingModelBuilder onUnbind(OnModelUnboundListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TipsBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TipsBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * hugoUserManager and model become layout variables on the row, and they are compared by equals
   * when rows are diffed.
   */
  TipsBindingModelBuilder hugoUserManager(HugoUserManager hugoUserManager);

  TipsBindingModelBuilder model(TipsModel model);

  /**
   * There are two forms for the click listener: one typed on TipsBindingModel_ and its holder, and
   * one plain View.OnClickListener; both end up in the same field on the row.
   */
  TipsBindingModelBuilder onClickListener(OnModelClickListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  TipsBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
