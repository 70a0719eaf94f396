/*
 * Declares the chainable setters that configure one item_group_tips row before it is added to an
 * Epoxy controller. Every setter returns the builder, so id, layout, callbacks and the two binding
 * values (eventListener and model) can be set in a single expression. GroupTipsBindingModel_
 * implements it.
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
import com.fenrevik.customer.architecture.features.order.data.models.GroupTipsModel;
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener;

/**
 * A builder interface to generate {@link GroupTipsBindingModel_} models
 */
public interface GroupTipsBindingModelBuilder {
  /**
   * The id identifies the row across list rebuilds. The long, pair, key and number overloads are
   * alternative ways to supply it.
   */
  GroupTipsBindingModelBuilder id(long id);

  GroupTipsBindingModelBuilder id(long id1, long id2);

  GroupTipsBindingModelBuilder id(@Nullable CharSequence key);

  GroupTipsBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  GroupTipsBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Mixes a variable number of Number parts into one id.
   */
  GroupTipsBindingModelBuilder id(@Nullable Number... ids);

  GroupTipsBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Replaces the default layout the row is inflated from.
   */
  GroupTipsBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The callback types name the concrete model and its data-binding holder, so a callback can read
   * this row's fields directly.
   */
  GroupTipsBindingModelBuilder onBind(OnModelBoundListener<GroupTipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupTipsBindingModelBuilder onUnbind(OnModelUnboundListener<GroupTipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupTipsBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupTipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupTipsBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GroupTipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * This value and model are the two variables pushed into the layout on bind.
   */
  GroupTipsBindingModelBuilder eventListener(EventListener eventListener);

  GroupTipsBindingModelBuilder model(GroupTipsModel model);
}
