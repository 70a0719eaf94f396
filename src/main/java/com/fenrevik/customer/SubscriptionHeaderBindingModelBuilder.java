/*
 * Declares the chainable setters that build a row model for SubscriptionHeaderBindingModel_: the
 * id forms, layout and span size, the four lifecycle listeners, a HeaderModel, and a click
 * listener in two forms. Every method returns the builder itself, so calls can be chained in any
 * order before the model is added to a controller.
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
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.HeaderModel;

/**
 * A builder interface to generate {@link SubscriptionHeaderBindingModel_} models
 */
public interface SubscriptionHeaderBindingModelBuilder {
  /**
   * The id overloads have the same argument shapes as EpoxyModel's id methods: a single long, two
   * longs, one or more text keys, a key plus a long, or a list of numbers.
   */
  SubscriptionHeaderBindingModelBuilder id(long id);

  SubscriptionHeaderBindingModelBuilder id(long id1, long id2);

  SubscriptionHeaderBindingModelBuilder id(@Nullable CharSequence key);

  SubscriptionHeaderBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  SubscriptionHeaderBindingModelBuilder id(@Nullable CharSequence key, long id);

  SubscriptionHeaderBindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * A null callback is permitted, as the annotation shows.
   */
  SubscriptionHeaderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  /**
   * Takes a layout resource in place of the default layout.
   */
  SubscriptionHeaderBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lifecycle listeners are typed with the concrete model class, so a callback gets
   * SubscriptionHeaderBindingModel_ without casting.
   */
  SubscriptionHeaderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubscriptionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscriptionHeaderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubscriptionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscriptionHeaderBindingModelBuilder onBind(OnModelBoundListener<SubscriptionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubscriptionHeaderBindingModelBuilder onUnbind(OnModelUnboundListener<SubscriptionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The header data passed to the row's layout.
   */
  SubscriptionHeaderBindingModelBuilder model(HeaderModel model);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  SubscriptionHeaderBindingModelBuilder onClickListener(OnModelClickListener<SubscriptionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * A plain Android click listener, as opposed to the Epoxy form above, which also receives the
   * model and the position.
   */
  SubscriptionHeaderBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
