/*
 * Chainable setter contract for TicketHistoryBindingModel_: every method returns the builder, so
 * id, layout, data, listeners and span size can be set in one expression. Listener types are tied
 * to TicketHistoryBindingModel_ and the data-binding holder, so callbacks receive that model and
 * its holder.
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
import com.fenrevik.customer.architecture.data.models.MyTicket;

public interface TicketHistoryBindingModelBuilder {
  /**
   * The id overloads give the model its identity from a long, several numbers, a pair of longs or
   * character sequences; multi-part forms combine their parts into one id.
   */
  TicketHistoryBindingModelBuilder id(long id);

  TicketHistoryBindingModelBuilder id(@Nullable Number... ids);

  TicketHistoryBindingModelBuilder id(long id1, long id2);

  TicketHistoryBindingModelBuilder id(@Nullable CharSequence key);

  TicketHistoryBindingModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys);

  TicketHistoryBindingModelBuilder id(@Nullable CharSequence key, long id);

  TicketHistoryBindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketHistoryBindingModelBuilder onBind(
      OnModelBoundListener<TicketHistoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  TicketHistoryBindingModelBuilder onUnbind(
      OnModelUnboundListener<TicketHistoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  TicketHistoryBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketHistoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  TicketHistoryBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketHistoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Supplies the MyTicket the row shows.
   */
  TicketHistoryBindingModelBuilder model(MyTicket value);

  /**
   * Two overloads: a model-aware listener that receives the model and holder, or a plain
   * View.OnClickListener.
   */
  TicketHistoryBindingModelBuilder onClickListener(
      OnModelClickListener<TicketHistoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> value);

  TicketHistoryBindingModelBuilder onClickListener(
      View.OnClickListener value);

  /**
   * Accepts null, as the annotation marks.
   */
  TicketHistoryBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback value);
}
