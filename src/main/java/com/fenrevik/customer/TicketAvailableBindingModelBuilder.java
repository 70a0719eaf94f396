/*
 * Declares chainable setters for a data-bound Epoxy list item that shows an available ticket. Each
 * setter returns the builder, so the id, layout, ticket data, click handling, lifecycle and
 * visibility listeners and span size can be set in one expression before the model is added to a
 * list.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel;

/**
 * A builder interface to generate {@link TicketAvailableBindingModel_} instances.
 */
public interface TicketAvailableBindingModelBuilder {

  /**
   * The id overloads accept numbers, strings or a mix, so a caller can key the ticket by whatever
   * identifies it. The resulting id should be stable across rebuilds and unique within the list.
   */
  TicketAvailableBindingModelBuilder id(long id);

  TicketAvailableBindingModelBuilder id(long id1, long id2);

  TicketAvailableBindingModelBuilder id(@Nullable CharSequence key);

  TicketAvailableBindingModelBuilder id(@Nullable CharSequence key, long id);

  TicketAvailableBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TicketAvailableBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Set the layout for this model
   */
  TicketAvailableBindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketAvailableBindingModelBuilder model(AvailableModel model);

  TicketAvailableBindingModelBuilder onBind(OnModelBoundListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Unlike the plain View.OnClickListener overload below, this form passes the clicked model
   * itself to the callback, so the handler can tell which ticket was tapped.
   */
  TicketAvailableBindingModelBuilder onClickListener(OnModelClickListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketAvailableBindingModelBuilder onClickListener(View.OnClickListener listener);

  TicketAvailableBindingModelBuilder onUnbind(OnModelUnboundListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The changed listener is told how much of the item is visible, while the state listener below
   * gets discrete visibility states instead.
   */
  TicketAvailableBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketAvailableBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a callback that provides the span size of this model.
   */
  TicketAvailableBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
