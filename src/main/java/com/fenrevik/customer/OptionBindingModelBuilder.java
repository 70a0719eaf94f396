/*
 * Declares the chainable setters for the option list item model: its identity, layout, span size,
 * four lifecycle listeners, the OptionModel data and a click handler. Every setter returns the
 * builder, so calls can be chained. The listener types name OptionBindingModel_, so callbacks
 * receive that model together with its data-binding holder.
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
import com.fenrevik.customer.architecture.features.order.data.models.OptionModel;

/**
 * A builder interface to set super / general attributes for EpoxyModel.
 */
public interface OptionBindingModelBuilder {

  OptionBindingModelBuilder id(long id);

  /**
   * The two longs are combined into a single id, for when one number is not unique within the
   * list.
   */
  OptionBindingModelBuilder id(long id1, long id2);

  OptionBindingModelBuilder id(@Nullable CharSequence key);

  OptionBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The first key and any further keys are folded together into one id.
   */
  OptionBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  OptionBindingModelBuilder id(@Nullable Number... ids);

  OptionBindingModelBuilder layout(@LayoutRes int layoutRes);

  OptionBindingModelBuilder onBind(OnModelBoundListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OptionBindingModelBuilder onUnbind(OnModelUnboundListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OptionBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OptionBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * @param spanSizeCallback Epoxy callback for the span size of this model
   */
  OptionBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param model Model holding the option's data
   */
  OptionBindingModelBuilder model(OptionModel model);

  /**
   * This overload gives the callback the model and its holder, not only the clicked View that the
   * overload below receives.
   */
  OptionBindingModelBuilder onClickListener(final OnModelClickListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * A plain Android click listener, which receives just the clicked View.
   */
  OptionBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
