/*
 * Declares the chainable setters for the category discover row: ids, layout, span size, four
 * lifecycle listeners, an ExperienceModel as data, and a click handler given either as a plain
 * View.OnClickListener or as an Epoxy model click listener. Every setter returns the builder type,
 * so a caller can set up a whole row in a single expression.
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
 * A builder interface to generate {@link DiscoverCatBindingModel_} models
 */
public interface DiscoverCatBindingModelBuilder {
  /**
   * Each id overload combines its parts into one id; giving two rows the same parts gives both of
   * them the same id.
   */
  DiscoverCatBindingModelBuilder id(long id);

  DiscoverCatBindingModelBuilder id(long id1, long id2);

  DiscoverCatBindingModelBuilder id(@Nullable CharSequence key);

  DiscoverCatBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  DiscoverCatBindingModelBuilder id(@Nullable CharSequence key, long id);

  DiscoverCatBindingModelBuilder id(@Nullable Number... idPart1);

  DiscoverCatBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  DiscoverCatBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The visibility listeners report on-screen changes; onBind and onUnbind report the row being
   * attached to and detached from a holder.
   */
  DiscoverCatBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DiscoverCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DiscoverCatBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscoverCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DiscoverCatBindingModelBuilder onBind(OnModelBoundListener<DiscoverCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DiscoverCatBindingModelBuilder onUnbind(OnModelUnboundListener<DiscoverCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The ExperienceModel this row shows; equality uses its own equals, so a new but equal instance
   * does not count as a change.
   */
  DiscoverCatBindingModelBuilder data(ExperienceModel data);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  DiscoverCatBindingModelBuilder onClickListener(OnModelClickListener<DiscoverCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Stored as given and handed to the view unchanged, so it gets only the clicked view, not the
   * model or position; it replaces whatever either overload set before.
   */
  DiscoverCatBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
