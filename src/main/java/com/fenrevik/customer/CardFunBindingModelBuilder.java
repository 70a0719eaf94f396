/*
 * Declares the chainable setters for a CardFunBindingModel_ row: id and span options, layout
 * choice, lifecycle and visibility listeners, the CardItem it carries and two forms of click
 * handler.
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
import com.fenrevik.customer.architecture.data.models.CardItem;

/**
 * A builder interface to generate {@link CardFunBindingModel_} models
 */
public interface CardFunBindingModelBuilder {
  /**
   * All six id overloads reduce their arguments to one long id. That id must be unique among the
   * rows of a controller for Epoxy's diffing to match them.
   */
  CardFunBindingModelBuilder id(long id);

  CardFunBindingModelBuilder id(long id1, long id2);

  CardFunBindingModelBuilder id(@Nullable CharSequence key);

  CardFunBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  CardFunBindingModelBuilder id(@Nullable CharSequence key, long id);

  CardFunBindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * The callback decides how many grid spans this row takes, and null drops any override.
   */
  CardFunBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  /**
   * Swaps the row's default layout for this instance.
   */
  CardFunBindingModelBuilder layout(@LayoutRes int layoutRes);

  CardFunBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CardFunBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CardFunBindingModelBuilder onBind(OnModelBoundListener<CardFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CardFunBindingModelBuilder onUnbind(OnModelUnboundListener<CardFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the CardItem carried by the row and returns the builder so further calls can follow.
   */
  CardFunBindingModelBuilder model(CardItem model);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  CardFunBindingModelBuilder onClickListener(OnModelClickListener<CardFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * This is the simpler click form: the listener receives only the clicked View, without the model
   * or its position.
   */
  CardFunBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
