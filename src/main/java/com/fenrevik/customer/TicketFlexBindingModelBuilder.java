/*
 * Declares the chainable setup calls for a TicketFlexBindingModel_ row: identity, layout and span
 * size, lifecycle and visibility callbacks, the AvailableModel to show and its click handler.
 * TicketFlexBindingModel_ implements every method by returning itself, so a controller can
 * configure a row in one expression.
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
 * A builder interface to generate {@link TicketFlexBindingModel_} models
 */
public interface TicketFlexBindingModelBuilder {
  /**
   * Each id overload feeds the base Epoxy id, and rows sharing an id are treated as one item when
   * the list is diffed.
   */
  TicketFlexBindingModelBuilder id(long id);

  TicketFlexBindingModelBuilder id(long id1, long id2);

  TicketFlexBindingModelBuilder id(@Nullable CharSequence key);

  TicketFlexBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TicketFlexBindingModelBuilder id(@Nullable CharSequence key, long id);

  TicketFlexBindingModelBuilder id(@Nullable Number... idPart1);

  TicketFlexBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  TicketFlexBindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketFlexBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketFlexBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketFlexBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketFlexBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketFlexBindingModelBuilder onBind(OnModelBoundListener<TicketFlexBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketFlexBindingModelBuilder onUnbind(OnModelUnboundListener<TicketFlexBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Compared with equals, so an equal AvailableModel on a new row leaves that binding variable
   * untouched.
   */
  TicketFlexBindingModelBuilder model(AvailableModel model);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  TicketFlexBindingModelBuilder onClickListener(OnModelClickListener<TicketFlexBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Kept unwrapped, so the listener receives only the clicked view; null clears it.
   */
  TicketFlexBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
