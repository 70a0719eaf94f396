/*
 * Sets out the chainable setter contract for the data-binding Epoxy model that shows a
 * MyExperience item in a list. Every method returns the builder, so one chain can set the id,
 * layout, span size, lifecycle listeners, the bound model and a click handler before the model is
 * added to a controller. The six id overloads differ only in the parts they accept: a long, two
 * longs, a key, several keys, a key with a long, or a list of numbers.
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
import com.fenrevik.customer.architecture.data.models.MyExperience;

/**
 * A builder interface to generate {@link TicketHistory2BindingModel_} models
 */
public interface TicketHistory2BindingModelBuilder {
  /**
   * Each id overload gives the model the stable id Epoxy uses to match rows between builds.
   */
  TicketHistory2BindingModelBuilder id(long id);

  TicketHistory2BindingModelBuilder id(long id1, long id2);

  TicketHistory2BindingModelBuilder id(@Nullable CharSequence key);

  TicketHistory2BindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TicketHistory2BindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Null parts are permitted, as the annotation shows.
   */
  TicketHistory2BindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * Passing null drops any override, so the default span size applies.
   */
  TicketHistory2BindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  /**
   * A layout set here replaces the model's default layout.
   */
  TicketHistory2BindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketHistory2BindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketHistory2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketHistory2BindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketHistory2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Bound and unbound listeners receive this model type together with its data-binding holder.
   */
  TicketHistory2BindingModelBuilder onBind(OnModelBoundListener<TicketHistory2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketHistory2BindingModelBuilder onUnbind(OnModelUnboundListener<TicketHistory2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The MyExperience given here is the value the row's layout binds to.
   */
  TicketHistory2BindingModelBuilder model(MyExperience model);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  TicketHistory2BindingModelBuilder onClickListener(OnModelClickListener<TicketHistory2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Takes a plain view listener instead of the model-aware Epoxy listener above.
   */
  TicketHistory2BindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
