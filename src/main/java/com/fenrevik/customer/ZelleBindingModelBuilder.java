/*
 * Declares the chained setters for a data-binding Epoxy row bound to ZelleBindingModel_: ids,
 * layout, lifecycle and visibility listeners, a CreditsZelleModel as data, and two click
 * listeners. Every method returns the builder, so calls can be strung together before the model is
 * added to a controller.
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
import com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel;

public interface ZelleBindingModelBuilder {

  ZelleBindingModelBuilder id(long id);

  ZelleBindingModelBuilder id(long id1, long id2);

  ZelleBindingModelBuilder id(@Nullable CharSequence key);

  ZelleBindingModelBuilder id(@Nullable CharSequence key, long id);

  ZelleBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ZelleBindingModelBuilder id(@Nullable Number... ids);

  ZelleBindingModelBuilder layout(@LayoutRes int layoutRes);

  ZelleBindingModelBuilder onBind(
      OnModelBoundListener<ZelleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ZelleBindingModelBuilder onUnbind(
      OnModelUnboundListener<ZelleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ZelleBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ZelleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ZelleBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ZelleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the CreditsZelleModel that the row carries into its binding.
   */
  ZelleBindingModelBuilder data(CreditsZelleModel data);

  /**
   * Each click listener comes in two forms: a plain View.OnClickListener, or an
   * OnModelClickListener that also receives the model and its holder, as its type parameters show.
   */
  ZelleBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  ZelleBindingModelBuilder onClickListener(
      OnModelClickListener<ZelleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * onClickListenerRefresh is a second, independent click listener with the same two overload
   * forms as onClickListener.
   */
  ZelleBindingModelBuilder onClickListenerRefresh(View.OnClickListener onClickListenerRefresh);

  ZelleBindingModelBuilder onClickListenerRefresh(
      OnModelClickListener<ZelleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListenerRefresh);

  /**
   * The callback is nullable, so null may be passed to leave span sizes at their default.
   */
  ZelleBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
