/*
 * Declares the chainable setters through which a caller configures a
 * SubscriptionBenefitBindingModel_ item backed by an OptionModel. Every method returns the
 * builder, so ids, layout, data, listeners and span size can be set in one chain before the item
 * is added.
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
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.data.OptionModel;

/**
 * The listener types name SubscriptionBenefitBindingModel_ with DataBindingHolder, so an
 * implementation must use that model and holder type.
 */
public interface SubscriptionBenefitBindingModelBuilder {
  SubscriptionBenefitBindingModelBuilder id(long id);

  SubscriptionBenefitBindingModelBuilder id(@Nullable Number... ids);

  SubscriptionBenefitBindingModelBuilder id(long id, long id2);

  SubscriptionBenefitBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Combines one required key with any number of further keys into the item's id.
   */
  SubscriptionBenefitBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SubscriptionBenefitBindingModelBuilder id(@Nullable CharSequence key, long id);

  SubscriptionBenefitBindingModelBuilder layout(@LayoutRes int layoutRes);

  SubscriptionBenefitBindingModelBuilder onBind(
      OnModelBoundListener<SubscriptionBenefitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscriptionBenefitBindingModelBuilder onUnbind(
      OnModelUnboundListener<SubscriptionBenefitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscriptionBenefitBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubscriptionBenefitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscriptionBenefitBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubscriptionBenefitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the benefit data given to the item's layout.
   */
  SubscriptionBenefitBindingModelBuilder model(OptionModel model);

  /**
   * Takes a click callback that also receives the model and holder.
   */
  SubscriptionBenefitBindingModelBuilder onClickListener(
      OnModelClickListener<SubscriptionBenefitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Plain view click handler, the alternative to the model-aware overload above.
   */
  SubscriptionBenefitBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  SubscriptionBenefitBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
