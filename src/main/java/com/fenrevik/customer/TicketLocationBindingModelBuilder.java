/*
 * Sets out the chainable setter contract for the data-binding Epoxy model that shows a
 * LocationModel row. Every method returns the builder, so one chain can set the id, layout, span
 * size, lifecycle listeners, the bound location and a click handler before the model goes into a
 * controller. The six id overloads differ only in what they take: a long, two longs, a key,
 * several keys, a key with a long, or a list of numbers.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.LocationModel;

/**
 * A builder interface to generate {@link TicketLocationBindingModel_} models
 */
public interface TicketLocationBindingModelBuilder {
  /**
   * Each id overload gives the model the stable id Epoxy uses to match rows from one build to the
   * next.
   */
  TicketLocationBindingModelBuilder id(long id);

  TicketLocationBindingModelBuilder id(long id1, long id2);

  TicketLocationBindingModelBuilder id(@Nullable CharSequence key);

  TicketLocationBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TicketLocationBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Null parts are permitted, as the annotation shows.
   */
  TicketLocationBindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * Passing null removes any override, so the default span size applies.
   */
  TicketLocationBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  /**
   * A layout given here replaces the model's default layout.
   */
  TicketLocationBindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketLocationBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketLocationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketLocationBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketLocationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Bound and unbound listeners receive this model type together with its data-binding holder.
   */
  TicketLocationBindingModelBuilder onBind(OnModelBoundListener<TicketLocationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketLocationBindingModelBuilder onUnbind(OnModelUnboundListener<TicketLocationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The LocationModel given here is the value the row's layout binds to.
   */
  TicketLocationBindingModelBuilder model(LocationModel model);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  TicketLocationBindingModelBuilder onClickListener(OnModelClickListener<TicketLocationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Takes a plain view listener instead of the model-aware Epoxy listener above.
   */
  TicketLocationBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
