/*
 * Declares the chainable setters used to configure a TicketAvailableMoreBindingModel_ row: an
 * AvailableMoreModel to bind, a click listener, optional bind, unbind and visibility callbacks,
 * and the id, layout and span-size options. Each method returns the builder type, so a caller can
 * write builder.id("more").model(m).onClickListener(l) in one chain. How values are stored,
 * compared and bound is left to the implementing class.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableMoreModel;

public interface TicketAvailableMoreBindingModelBuilder {
  /**
   * Callbacks are typed to TicketAvailableMoreBindingModel_, so each listener receives the
   * concrete model that fired it.
   */
  TicketAvailableMoreBindingModelBuilder onBind(
      OnModelBoundListener<TicketAvailableMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketAvailableMoreBindingModelBuilder onUnbind(
      OnModelUnboundListener<TicketAvailableMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketAvailableMoreBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketAvailableMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketAvailableMoreBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketAvailableMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketAvailableMoreBindingModelBuilder model(AvailableMoreModel model);

  /**
   * Two overloads set the same click handler: this one receives the model it belongs to, and the
   * next takes a plain view listener.
   */
  TicketAvailableMoreBindingModelBuilder onClickListener(
      OnModelClickListener<TicketAvailableMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  TicketAvailableMoreBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Alternative ways to give the row its id, from numbers, strings or both; the id identifies the
   * row across list updates.
   */
  TicketAvailableMoreBindingModelBuilder id(long id);

  TicketAvailableMoreBindingModelBuilder id(long id1, long id2);

  TicketAvailableMoreBindingModelBuilder id(@Nullable CharSequence key);

  TicketAvailableMoreBindingModelBuilder id(@Nullable CharSequence key, long id);

  TicketAvailableMoreBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TicketAvailableMoreBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default layout resource for this row.
   */
  TicketAvailableMoreBindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketAvailableMoreBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
