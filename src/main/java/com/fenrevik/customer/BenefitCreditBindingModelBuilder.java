/*
 * Fluent setup interface for an Epoxy data-binding model that carries a BenefitCreditModel, where
 * each method returns the builder so calls chain. It covers ids, layout, span size, the data item,
 * and bound, unbound and visibility listeners typed to BenefitCreditBindingModel_ and its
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
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitCreditModel;

/**
 * DataBinding Model Builder Interface.
 */
public interface BenefitCreditBindingModelBuilder {

  /**
   * These overloads follow the base model's id forms; an item's id should stay the same across
   * rebuilds so that Epoxy's list diffing can match it to its earlier model.
   */
  BenefitCreditBindingModelBuilder id(long id);

  BenefitCreditBindingModelBuilder id(long id1, long id2);

  BenefitCreditBindingModelBuilder id(@Nullable CharSequence key);

  BenefitCreditBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BenefitCreditBindingModelBuilder id(@Nullable CharSequence key, long id);

  BenefitCreditBindingModelBuilder id(@Nullable Number... ids);

  BenefitCreditBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name BenefitCreditBindingModel_, so the callbacks receive the concrete
   * model rather than the builder.
   */
  BenefitCreditBindingModelBuilder onBind(OnModelBoundListener<BenefitCreditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BenefitCreditBindingModelBuilder onUnbind(OnModelUnboundListener<BenefitCreditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BenefitCreditBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BenefitCreditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BenefitCreditBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BenefitCreditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BenefitCreditBindingModelBuilder model(BenefitCreditModel model);

  BenefitCreditBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
