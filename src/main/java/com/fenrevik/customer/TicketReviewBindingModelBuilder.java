/*
 * Declares the chainable setters for configuring a TicketReviewBindingModel_: its id, span size,
 * layout, the ReviewModel it shows, and listeners for bind, unbind and visibility events. Every
 * method returns the builder type so calls can be chained.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.ReviewModel;

/**
 * A builder interface to generate {@link TicketReviewBindingModel_} models
 */
public interface TicketReviewBindingModelBuilder {
  /**
   * The id overloads give several ways to form a stable identity for the item from numbers or
   * character sequences.
   */
  TicketReviewBindingModelBuilder id(long id);

  TicketReviewBindingModelBuilder id(long id1, long id2);

  TicketReviewBindingModelBuilder id(@Nullable CharSequence key);

  TicketReviewBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TicketReviewBindingModelBuilder id(@Nullable CharSequence key, long id);

  TicketReviewBindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * The nullable parameter lets the span size override be cleared as well as set.
   */
  TicketReviewBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  /**
   * Overrides the item's default layout resource with the one given.
   */
  TicketReviewBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners are typed to TicketReviewBindingModel_ and its data-binding holder so callbacks get
   * the concrete model.
   */
  TicketReviewBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketReviewBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * @param action The action to take when the view is bound.
   */
  TicketReviewBindingModelBuilder onBind(
      OnModelBoundListener<TicketReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder>
       action);

  /**
   * @param action The action to take when the view is unbound.
   */
  TicketReviewBindingModelBuilder onUnbind(
      OnModelUnboundListener<TicketReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder>
       action);

  /**
   * Supplies the ReviewModel the item displays.
   */
  TicketReviewBindingModelBuilder model(ReviewModel model);
}
