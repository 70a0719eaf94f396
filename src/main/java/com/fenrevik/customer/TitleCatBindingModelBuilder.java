/*
 * Declares the chainable setters for a TitleCatBindingModel_ row whose bound data is a
 * TitleFunModel. Each method returns the builder, so a caller can set the id, layout, lifecycle
 * listeners, data and click handler in one expression before adding the row to an Epoxy
 * controller.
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
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel;

/**
 * A builder interface to generate {@link TitleCatBindingModel_} models
 */
public interface TitleCatBindingModelBuilder {
  /**
   * The id overloads take longs, char sequences or numbers, and each form yields the row's stable
   * id.
   */
  TitleCatBindingModelBuilder id(long id);

  TitleCatBindingModelBuilder id(long id1, long id2);

  TitleCatBindingModelBuilder id(@Nullable CharSequence key);

  TitleCatBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TitleCatBindingModelBuilder id(@Nullable CharSequence key, long id);

  TitleCatBindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * Takes the span size callback that applies when the row sits in a grid.
   */
  TitleCatBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  TitleCatBindingModelBuilder layout(@LayoutRes int layoutRes);

  TitleCatBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleCatBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleCatBindingModelBuilder onBind(OnModelBoundListener<TitleCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleCatBindingModelBuilder onUnbind(OnModelUnboundListener<TitleCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the TitleFunModel handed to the row's layout.
   */
  TitleCatBindingModelBuilder data(TitleFunModel data);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  TitleCatBindingModelBuilder onClickListener(OnModelClickListener<TitleCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Overload for a plain view listener, which receives only the clicked view.
   */
  TitleCatBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
