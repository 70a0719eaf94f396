/*
 * Declares the chainable setters that TicketGalleryZoomBindingModel_ implements, so a zoom gallery
 * row can be configured through this type. It covers identity, span size, layout, lifecycle and
 * visibility listeners, and the GalleryModel that is bound. In TicketGalleryZoomBindingModel_
 * every method returns that same instance.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel;

/**
 * A builder interface to generate {@link TicketGalleryZoomBindingModel_} models
 */
public interface TicketGalleryZoomBindingModelBuilder {
  /**
   * The id overloads are alternative ways to set one row identity, used to match rows between
   * rebuilds.
   */
  TicketGalleryZoomBindingModelBuilder id(long id);

  TicketGalleryZoomBindingModelBuilder id(long id1, long id2);

  TicketGalleryZoomBindingModelBuilder id(@Nullable CharSequence key);

  TicketGalleryZoomBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TicketGalleryZoomBindingModelBuilder id(@Nullable CharSequence key, long id);

  TicketGalleryZoomBindingModelBuilder id(@Nullable Number... idPart1);

  TicketGalleryZoomBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  /**
   * Overrides the default zoom layout; the replacement must declare a model variable.
   */
  TicketGalleryZoomBindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketGalleryZoomBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketGalleryZoomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketGalleryZoomBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketGalleryZoomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketGalleryZoomBindingModelBuilder onBind(OnModelBoundListener<TicketGalleryZoomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketGalleryZoomBindingModelBuilder onUnbind(OnModelUnboundListener<TicketGalleryZoomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the GalleryModel bound to the layout and compared by value when rows are diffed.
   */
  TicketGalleryZoomBindingModelBuilder model(GalleryModel model);
}
