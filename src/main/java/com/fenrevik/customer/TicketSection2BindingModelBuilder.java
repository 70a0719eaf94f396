/*
 * Sets out the chainable setter contract for the data-binding Epoxy model that shows a
 * SectionTitleModel row. Every method returns the builder, so the id, layout, span size, lifecycle
 * listeners and the bound title can be set in one chain before the model goes into a controller.
 * No click-listener setter is declared for this row.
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
 * A builder interface to generate {@link TicketSection2BindingModel_} models
 */
public interface TicketSection2BindingModelBuilder {
  /**
   * Each id overload gives the model the stable id Epoxy uses to match rows between builds.
   */
  TicketSection2BindingModelBuilder id(long id);

  TicketSection2BindingModelBuilder id(long id1, long id2);

  TicketSection2BindingModelBuilder id(@Nullable CharSequence key);

  TicketSection2BindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TicketSection2BindingModelBuilder id(@Nullable CharSequence key, long id);

  TicketSection2BindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * Passing null removes any override, so the default span size applies.
   */
  TicketSection2BindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  /**
   * A layout given here replaces the model's default layout.
   */
  TicketSection2BindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketSection2BindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketSection2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketSection2BindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketSection2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Bound and unbound listeners receive this model type together with its data-binding holder.
   */
  TicketSection2BindingModelBuilder onBind(OnModelBoundListener<TicketSection2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketSection2BindingModelBuilder onUnbind(OnModelUnboundListener<TicketSection2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The SectionTitleModel given here is the value the row's layout binds to.
   */
  TicketSection2BindingModelBuilder model(SectionTitleModel model);
}
