/*
 * Declares the chainable setters that TicketHeaderBindingModel_ implements, so a ticket header row
 * can be configured through this type. It covers identity, span size, layout, lifecycle and
 * visibility listeners, and the TicketHeaderModel that is bound. In TicketHeaderBindingModel_ each
 * method returns that same instance.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.TicketHeaderModel;

/**
 * A builder interface to generate {@link TicketHeaderBindingModel_} models
 */
public interface TicketHeaderBindingModelBuilder {
  /**
   * Each id overload is another way to set the single identity that matches this row between
   * rebuilds.
   */
  TicketHeaderBindingModelBuilder id(long id);

  TicketHeaderBindingModelBuilder id(long id1, long id2);

  TicketHeaderBindingModelBuilder id(@Nullable CharSequence key);

  TicketHeaderBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TicketHeaderBindingModelBuilder id(@Nullable CharSequence key, long id);

  TicketHeaderBindingModelBuilder id(@Nullable Number... idPart1);

  TicketHeaderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  /**
   * Replaces the default header layout, which must then still declare a model variable.
   */
  TicketHeaderBindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketHeaderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketHeaderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketHeaderBindingModelBuilder onBind(OnModelBoundListener<TicketHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketHeaderBindingModelBuilder onUnbind(OnModelUnboundListener<TicketHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the TicketHeaderModel that is written into the layout and compared by value when rows are
   * diffed.
   */
  TicketHeaderBindingModelBuilder model(TicketHeaderModel model);
}
