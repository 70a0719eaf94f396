/*
 * Declares the chainable setup calls for a TicketFilterOptionBindingModel_ row: identity, layout
 * and span size, lifecycle and visibility callbacks, the FilterPriceModel to show and its click
 * handler. Every method returns the builder, and TicketFilterOptionBindingModel_ implements each
 * one by returning itself, so a controller can configure a row in one expression.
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
import com.fenrevik.customer.architecture.features.hugoFun.filter.data.FilterPriceModel;

/**
 * A builder interface to generate {@link TicketFilterOptionBindingModel_} models
 */
public interface TicketFilterOptionBindingModelBuilder {
  /**
   * Each id overload feeds the base Epoxy id, and two rows with the same id are treated as the
   * same item when the list is diffed.
   */
  TicketFilterOptionBindingModelBuilder id(long id);

  TicketFilterOptionBindingModelBuilder id(long id1, long id2);

  TicketFilterOptionBindingModelBuilder id(@Nullable CharSequence key);

  TicketFilterOptionBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TicketFilterOptionBindingModelBuilder id(@Nullable CharSequence key, long id);

  TicketFilterOptionBindingModelBuilder id(@Nullable Number... idPart1);

  TicketFilterOptionBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  TicketFilterOptionBindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketFilterOptionBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketFilterOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketFilterOptionBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketFilterOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketFilterOptionBindingModelBuilder onBind(OnModelBoundListener<TicketFilterOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketFilterOptionBindingModelBuilder onUnbind(OnModelUnboundListener<TicketFilterOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The value is compared with equals, so an equal FilterPriceModel on a new row does not cause
   * that variable to be rebound.
   */
  TicketFilterOptionBindingModelBuilder model(FilterPriceModel model);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  TicketFilterOptionBindingModelBuilder onClickListener(OnModelClickListener<TicketFilterOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Stored without wrapping, so the listener gets only the clicked view; null clears it.
   */
  TicketFilterOptionBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
