/*
 * Declares the chained setters for the top-deal cashback item model: each returns the builder so
 * calls can be strung together, and listener types are fixed to CashbackTopdealBindingModel_ so
 * callbacks receive that model.
 */
package com.fenrevik.customer;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotion;

public interface CashbackTopdealBindingModelBuilder {
  CashbackTopdealBindingModelBuilder id(long id);

  CashbackTopdealBindingModelBuilder id(long id1, long id2);

  CashbackTopdealBindingModelBuilder id(@Nullable CharSequence key);

  CashbackTopdealBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * One key plus any number of extra keys, all combined into a single id.
   */
  CashbackTopdealBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CashbackTopdealBindingModelBuilder id(@Nullable Number... ids);

  /**
   * The only setter for item data here, taking one CashbackPromotion; the other methods set ids,
   * the layout, listeners or span size.
   */
  CashbackTopdealBindingModelBuilder topDeal(CashbackPromotion topDeal);

  /**
   * Overrides the layout resource the model would otherwise use.
   */
  CashbackTopdealBindingModelBuilder layout(@LayoutRes int layoutRes);

  CashbackTopdealBindingModelBuilder onBind(
      OnModelBoundListener<CashbackTopdealBindingModel_, DataBindingHolder> listener);

  CashbackTopdealBindingModelBuilder onUnbind(
      OnModelUnboundListener<CashbackTopdealBindingModel_, DataBindingHolder> listener);

  CashbackTopdealBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashbackTopdealBindingModel_, DataBindingHolder> listener
      );

  CashbackTopdealBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CashbackTopdealBindingModel_, DataBindingHolder> listener);

  /**
   * The callback may be null.
   */
  CashbackTopdealBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
