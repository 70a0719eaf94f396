/*
 * Declares the chainable setters for the discover row: ids, layout, span size, four lifecycle
 * listeners, the ExperienceModel passed as data, and a click handler given either as a plain
 * View.OnClickListener or as an Epoxy model click listener. Every setter returns the builder, so a
 * whole row can be configured in one expression.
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
import com.fenrevik.customer.architecture.data.models.ExperienceModel;

/**
 * A builder interface to generate {@link DiscoverBindingModel_} models
 */
public interface DiscoverBindingModelBuilder {
  /**
   * Each id overload turns its parts into one id; reusing the same parts on two rows gives both
   * the same id.
   */
  DiscoverBindingModelBuilder id(long id);

  DiscoverBindingModelBuilder id(long id1, long id2);

  DiscoverBindingModelBuilder id(@Nullable CharSequence key);

  DiscoverBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  DiscoverBindingModelBuilder id(@Nullable CharSequence key, long id);

  DiscoverBindingModelBuilder id(@Nullable Number... idPart1);

  DiscoverBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  DiscoverBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The visibility listeners report on-screen changes; onBind and onUnbind report attaching to and
   * detaching from a holder.
   */
  DiscoverBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DiscoverBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DiscoverBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscoverBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DiscoverBindingModelBuilder onBind(OnModelBoundListener<DiscoverBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DiscoverBindingModelBuilder onUnbind(OnModelUnboundListener<DiscoverBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The ExperienceModel the row shows; it takes part in equality by its own equals, so passing a
   * new but equal instance is not treated as a change.
   */
  DiscoverBindingModelBuilder data(ExperienceModel data);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  DiscoverBindingModelBuilder onClickListener(OnModelClickListener<DiscoverBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Stored as given and handed to the view unchanged, so it gets only the clicked view, not the
   * model or position; it replaces whatever either overload set before.
   */
  DiscoverBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
