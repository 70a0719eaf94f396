/*
 * Declares the chainable setters that configure a TicketDetailBindingModel_ row: its id, layout,
 * Ticket data, click handling, span size, and lifecycle and visibility listeners. Every method
 * returns the builder, so calls can be strung together. The id overloads build one identity from
 * numbers, strings or a mix of both. The two onClickListener overloads accept either a plain view
 * listener or one that also receives the model and its holder.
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
import com.fenrevik.customer.architecture.data.models.Ticket;

/**
 * A model builder for creating instances of {@link TicketDetailBindingModel_}.
 */
public interface TicketDetailBindingModelBuilder {
  TicketDetailBindingModelBuilder id(long id);

  TicketDetailBindingModelBuilder id(long id1, long id2);

  TicketDetailBindingModelBuilder id(@Nullable CharSequence key);

  TicketDetailBindingModelBuilder id(@Nullable CharSequence key, long id);

  TicketDetailBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TicketDetailBindingModelBuilder id(@Nullable Number... ids);

  TicketDetailBindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketDetailBindingModelBuilder model(Ticket model);

  /**
   * The listener type parameters name TicketDetailBindingModel_ itself, so callbacks receive the
   * concrete model and can read its fields without casting.
   */
  TicketDetailBindingModelBuilder onBind(
      OnModelBoundListener<TicketDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketDetailBindingModelBuilder onUnbind(
      OnModelUnboundListener<TicketDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketDetailBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketDetailBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketDetailBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TicketDetailBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  TicketDetailBindingModelBuilder onClickListener(
      OnModelClickListener<TicketDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);
}
