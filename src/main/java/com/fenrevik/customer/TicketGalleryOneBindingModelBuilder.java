/*
 * Declares the chainable setters that configure a TicketGalleryOneBindingModel_: a GalleryModel, a
 * click listener in two forms, an id built from several key shapes, a layout, bind and visibility
 * listeners, and a span size override. Every method returns the builder itself, so calls can be
 * strung together in one expression.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel;

public interface TicketGalleryOneBindingModelBuilder {

  TicketGalleryOneBindingModelBuilder model(GalleryModel model);

  /**
   * Takes a listener that receives the model and its DataBindingHolder; the View.OnClickListener
   * overload further down is the plain alternative.
   */
  TicketGalleryOneBindingModelBuilder onClickListener(final OnModelClickListener<TicketGalleryOneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * The id overloads accept numbers, character sequences or a mix of both, so an item can be keyed
   * by whatever values identify it.
   */
  TicketGalleryOneBindingModelBuilder id(long id);

  TicketGalleryOneBindingModelBuilder id(@Nullable Number... ids);

  TicketGalleryOneBindingModelBuilder id(long id1, long id2);

  TicketGalleryOneBindingModelBuilder id(@Nullable CharSequence key);

  TicketGalleryOneBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TicketGalleryOneBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Replaces the default layout resource for the item.
   */
  TicketGalleryOneBindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketGalleryOneBindingModelBuilder onBind(OnModelBoundListener<TicketGalleryOneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketGalleryOneBindingModelBuilder onUnbind(OnModelUnboundListener<TicketGalleryOneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketGalleryOneBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketGalleryOneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketGalleryOneBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketGalleryOneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketGalleryOneBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * A null callback is allowed, as the annotation states.
   */
  TicketGalleryOneBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
