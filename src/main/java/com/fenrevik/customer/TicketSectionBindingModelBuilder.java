/*
 * Declares the chainable setters that callers use to configure a ticket-section row backed by a
 * SectionTitleModel. Every method returns the builder so calls can be strung together. The
 * listener types are tied to TicketSectionBindingModel_, so callbacks receive that row and its
 * DataBindingHolder.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel;

/**
 * A builder interface to generate {@link TicketSectionBindingModel_} models
 */
public interface TicketSectionBindingModelBuilder {
  /**
   * Several id forms let the row's id be built from longs, strings or a mix of both.
   */
  TicketSectionBindingModelBuilder id(long id);

  TicketSectionBindingModelBuilder id(long id1, long id2);

  TicketSectionBindingModelBuilder id(@Nullable CharSequence key);

  TicketSectionBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TicketSectionBindingModelBuilder id(@Nullable CharSequence key, long id);

  TicketSectionBindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * A null callback is permitted, as the annotation states.
   */
  TicketSectionBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  TicketSectionBindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketSectionBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketSectionBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketSectionBindingModelBuilder onBind(OnModelBoundListener<TicketSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketSectionBindingModelBuilder onUnbind(OnModelUnboundListener<TicketSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the section data the row shows.
   */
  TicketSectionBindingModelBuilder model(SectionTitleModel model);
}
