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

/**
 * A builder interface for creating {@link TicketGalleryBindingModel_} models.
 */
public interface TicketGalleryBindingModelBuilder {

  /**
   * Several id overloads are offered. Models in one controller need distinct ids so that diffing
   * can match rows across rebuilds.
   */
  TicketGalleryBindingModelBuilder id(@Nullable Number... ids);

  TicketGalleryBindingModelBuilder id(long id);

  TicketGalleryBindingModelBuilder id(long id1, long id2);

  TicketGalleryBindingModelBuilder id(@Nullable CharSequence key);

  TicketGalleryBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TicketGalleryBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Gallery data bound to the layout's model variable.
   */
  TicketGalleryBindingModelBuilder model(GalleryModel model);

  /**
   * A plain view listener is stored as given. Passing null removes it.
   */
  TicketGalleryBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * This overload also passes the model, the holder and the position to the callback when the view
   * is clicked.
   */
  TicketGalleryBindingModelBuilder onClickListener(
      OnModelClickListener<TicketGalleryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * The layout used to generate the view which is later bound with data binding.
   */
  TicketGalleryBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets a listener to be called when this model is bound.
   */
  TicketGalleryBindingModelBuilder onBind(
      OnModelBoundListener<TicketGalleryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

  /**
   * Sets a listener to be called when this model is unbound.
   */
  TicketGalleryBindingModelBuilder onUnbind(
      OnModelUnboundListener<TicketGalleryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

  /**
   * Sets a listener to be called when the visibility of this model is changed.
   */
  TicketGalleryBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketGalleryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

  /**
   * Sets a listener to be called when the visibility state of this model is changed.
   */
  TicketGalleryBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketGalleryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

  /**
   * Override default span size for this model
   */
  TicketGalleryBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
