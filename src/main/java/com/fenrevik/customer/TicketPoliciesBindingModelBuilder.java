package com.fenrevik.customer;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.PolicyModel;

/**
 * A builder interface to generate {@link TicketPoliciesBindingModel_} instances.
 */
public interface TicketPoliciesBindingModelBuilder {

  /**
   * @param layoutRes The layout resource id of the layout for this model.
   */
  TicketPoliciesBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the PolicyModel for the row. Each setter returns the builder, so calls can be chained.
   */
  TicketPoliciesBindingModelBuilder model(PolicyModel model);

  /**
   * All id overloads produce one identifier for the row. Models added to the same controller need
   * distinct ids, because Epoxy matches rows across updates by id.
   */
  TicketPoliciesBindingModelBuilder id(long id);

  TicketPoliciesBindingModelBuilder id(long id1, long id2);

  TicketPoliciesBindingModelBuilder id(@Nullable CharSequence key);

  TicketPoliciesBindingModelBuilder id(@Nullable CharSequence key,
      long id);

  /**
   * The key and all other keys are combined into one id, so rows that share only the first key
   * stay distinct.
   */
  TicketPoliciesBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  TicketPoliciesBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Register a callback to be invoked when this model is bound to a view.
   */
  TicketPoliciesBindingModelBuilder onBind(
      OnModelBoundListener<TicketPoliciesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  /**
   * Register a callback to be invoked when this model is unbound from a view.
   */
  TicketPoliciesBindingModelBuilder onUnbind(
      OnModelUnboundListener<TicketPoliciesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  /**
   * Register a listener to be called when a model becomes visible on screen.
   */
  TicketPoliciesBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketPoliciesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Register a listener to be called after a change in a model's visibility.
   */
  TicketPoliciesBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketPoliciesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Force this item to take up the stated span size in a grid layout.
   *
   * @param spanSizeOverride An override callback to set the span size. Set to null to not override.
   */
  TicketPoliciesBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
