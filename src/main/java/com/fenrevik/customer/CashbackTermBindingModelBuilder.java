/*
 * Declares the chained setters for configuring a cashback term row, covering ids, layout, span
 * size, lifecycle and visibility listeners and the term text. Each method returns the builder, so
 * calls can be chained without referring to the concrete model class. The listener types are still
 * bound to CashbackTermBindingModel_, so callbacks receive that concrete model.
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
 * Builder interface for {@link CashbackTermBindingModel_}.
 */
public interface CashbackTermBindingModelBuilder {
  /**
   * The six id overloads give different ways to set a row's id from numbers, text or a mix of
   * both.
   */
  CashbackTermBindingModelBuilder id(long id);

  CashbackTermBindingModelBuilder id(long id, long id2);

  CashbackTermBindingModelBuilder id(@Nullable CharSequence id);

  CashbackTermBindingModelBuilder id(@Nullable CharSequence id, long id2);

  CashbackTermBindingModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  CashbackTermBindingModelBuilder id(@Nullable Number... ids);

  CashbackTermBindingModelBuilder layout(@LayoutRes int res);

  CashbackTermBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CashbackTermBindingModelBuilder onBind(
      OnModelBoundListener<CashbackTermBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CashbackTermBindingModelBuilder onUnbind(
      OnModelUnboundListener<CashbackTermBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CashbackTermBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashbackTermBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CashbackTermBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CashbackTermBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the one data value specific to this row, the term text.
   */
  CashbackTermBindingModelBuilder term(String term);
}
