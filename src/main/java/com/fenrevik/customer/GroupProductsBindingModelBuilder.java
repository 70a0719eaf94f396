/*
 * Declares the chained setters for building a GroupProductsBindingModel_ list item: identity
 * through the id overloads, layout, span size, the GroupProductsModel data, an EventListener, and
 * four callbacks for bind, unbind and visibility events. Every setter returns the builder, so a
 * whole item can be configured in one expression. The id overloads accept a single long, a list of
 * numbers, two longs, a text key, several text keys, or a text key combined with a number.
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
import com.fenrevik.customer.architecture.features.order.data.models.GroupProductsModel;
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener;

public interface GroupProductsBindingModelBuilder {
  GroupProductsBindingModelBuilder id(long id);

  GroupProductsBindingModelBuilder id(@Nullable Number... ids);

  GroupProductsBindingModelBuilder id(long id1, long id2);

  GroupProductsBindingModelBuilder id(@Nullable CharSequence key);

  GroupProductsBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  GroupProductsBindingModelBuilder id(@Nullable CharSequence key, long id);

  GroupProductsBindingModelBuilder layout(@LayoutRes int layoutRes);

  GroupProductsBindingModelBuilder eventListener(EventListener eventListener);

  GroupProductsBindingModelBuilder model(GroupProductsModel model);

  /**
   * The listener type parameters name GroupProductsBindingModel_, so each callback receives that
   * concrete model together with its data-binding holder.
   */
  GroupProductsBindingModelBuilder onBind(OnModelBoundListener<GroupProductsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupProductsBindingModelBuilder onUnbind(OnModelUnboundListener<GroupProductsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupProductsBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupProductsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupProductsBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GroupProductsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupProductsBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
