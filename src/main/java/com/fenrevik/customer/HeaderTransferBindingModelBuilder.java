/*
 * Declares the chainable setters that configure one item_header_transfer row. Every setter returns
 * the builder, so id, layout, callbacks, the displayed value and a click handler can be set in one
 * expression. The click handler comes in two forms, one aware of the model and one plain.
 * HeaderTransferBindingModel_ implements it.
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
import com.fenrevik.customer.architecture.features.hugoFun.history.data.HeaderTransfer;

/**
 * A builder interface to generate {@link HeaderTransferBindingModel_} models
 */
public interface HeaderTransferBindingModelBuilder {
  /**
   * The id identifies the row across list rebuilds. The overloads below are alternative ways to
   * supply it.
   */
  HeaderTransferBindingModelBuilder id(long id);

  HeaderTransferBindingModelBuilder id(long id1, long id2);

  HeaderTransferBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * key1 and every entry of key2 all go into a single id.
   */
  HeaderTransferBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  HeaderTransferBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Mixes a variable number of Number parts, starting with idPart1, into one id.
   */
  HeaderTransferBindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * changedAction is the span-size callback handed to the base model.
   */
  HeaderTransferBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  /**
   * Replaces the default layout the row is inflated from.
   */
  HeaderTransferBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The callback types name the concrete model and its data-binding holder, so callbacks can read
   * this row's fields.
   */
  HeaderTransferBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderTransferBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HeaderTransferBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderTransferBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HeaderTransferBindingModelBuilder onBind(OnModelBoundListener<HeaderTransferBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HeaderTransferBindingModelBuilder onUnbind(OnModelUnboundListener<HeaderTransferBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The value bound to the layout's model variable.
   */
  HeaderTransferBindingModelBuilder model(HeaderTransfer model);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  HeaderTransferBindingModelBuilder onClickListener(OnModelClickListener<HeaderTransferBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Plain Android handler stored as given. It receives only the clicked view. Whichever
   * onClickListener overload is called last wins.
   */
  HeaderTransferBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
