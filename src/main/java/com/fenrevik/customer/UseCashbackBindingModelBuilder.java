/*
 * Declares the chainable setters used to configure a cashback row before it is added to a list.
 * Each setter returns the builder, so calls can be chained in one expression. The listener types
 * name UseCashbackBindingModel_ and its data-binding holder as what callbacks receive.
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
import com.fenrevik.customer.architecture.features.order.data.models.CashbackModel;

/**
 * A convenience interface to build an Epoxy model.
 */
public interface UseCashbackBindingModelBuilder {

  /**
   * The id overloads give several ways to form the row's stable id: a long, a pair of longs,
   * string keys, a key plus a long, or numbers.
   */
  UseCashbackBindingModelBuilder id(long id);

  UseCashbackBindingModelBuilder id(long id1, long id2);

  UseCashbackBindingModelBuilder id(@Nullable CharSequence key);

  UseCashbackBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  UseCashbackBindingModelBuilder id(@Nullable CharSequence key, long id);

  UseCashbackBindingModelBuilder id(@Nullable Number... ids);

  UseCashbackBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the cashback data the row displays.
   */
  UseCashbackBindingModelBuilder model(CashbackModel model);

  UseCashbackBindingModelBuilder onBind(OnModelBoundListener<UseCashbackBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a plain view listener. The overload below instead takes a callback that also receives
   * the model and holder.
   */
  UseCashbackBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  UseCashbackBindingModelBuilder onClickListener(final OnModelClickListener<UseCashbackBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  UseCashbackBindingModelBuilder onUnbind(OnModelUnboundListener<UseCashbackBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  UseCashbackBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UseCashbackBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  UseCashbackBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UseCashbackBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Accepts null, which leaves no span-size callback set.
   */
  UseCashbackBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
