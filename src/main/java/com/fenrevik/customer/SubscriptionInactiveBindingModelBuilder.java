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
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.InactiveSubscriptionModel;

/**
 * A Builder interface to ease constructing {@link SubscriptionInactiveBindingModel_}s using a fluent interface.
 */
public interface SubscriptionInactiveBindingModelBuilder {

  /**
   * Set an ID for this model
   *
   * @param id The model id to use
   */
  SubscriptionInactiveBindingModelBuilder id(long id);

  /**
   * Set an ID for this model
   *
   * @param key The first part of the composite model id
   * @param otherKeys Other parts of the composite model id
   * @see #id(long)
   * @see #id(CharSequence)
   */
  SubscriptionInactiveBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Set an ID for this model
   *
   * @param key The first part of the composite model id
   * @param otherKey The other part of the composite model id
   * @see #id(long)
   * @see #id(CharSequence, CharSequence[])
   */
  SubscriptionInactiveBindingModelBuilder id(@Nullable CharSequence key, long otherKey);

  /**
   * Set an ID for this model
   *
   * @param key The key to use as the model id
   * @see #id(long)
   */
  SubscriptionInactiveBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Set an ID for this model
   *
   * @param idHash The numbers to use as the model id
   * @see #id(long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, CharSequence[])
   * @see #id(CharSequence, long)
   */
  SubscriptionInactiveBindingModelBuilder id(@Nullable Number... idHash);

  /**
   * Set an ID for this model
   *
   * @param id1 Model id
   * @param id2 Model id
   * @see #id(long)
   */
  SubscriptionInactiveBindingModelBuilder id(long id1, long id2);

  /**
   * Sets the layout resource this model inflates. Returns the builder for chaining.
   */
  SubscriptionInactiveBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the InactiveSubscriptionModel this row displays. Like every method here, it returns the
   * builder so calls can be chained.
   */
  SubscriptionInactiveBindingModelBuilder model(InactiveSubscriptionModel model);

  /**
   * Register a listener that will get called during the normal bind flow.
   */
  SubscriptionInactiveBindingModelBuilder onBind(OnModelBoundListener<SubscriptionInactiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a plain View.OnClickListener. The overload below takes an OnModelClickListener, which
   * also receives the model and its holder when the view is clicked.
   */
  SubscriptionInactiveBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * See {@link #onClickListener(View.OnClickListener)}
   */
  SubscriptionInactiveBindingModelBuilder onClickListener(
          OnModelClickListener<SubscriptionInactiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Register a listener that will get called when this view is unbound during the normal unbind flow.
   */
  SubscriptionInactiveBindingModelBuilder onUnbind(OnModelUnboundListener<SubscriptionInactiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Register a listener that will get called when the visibility of this view changed.
   */
  SubscriptionInactiveBindingModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<SubscriptionInactiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Register a listener that will get called when the visibility state of this view changed.
   */
  SubscriptionInactiveBindingModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<SubscriptionInactiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set an override for how many grid spans this model takes up.
   */
  SubscriptionInactiveBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
