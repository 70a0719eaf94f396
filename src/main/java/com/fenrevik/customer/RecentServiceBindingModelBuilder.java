/*
 * Declares the chainable setup calls for a recent-service row model; every method returns the
 * builder, so id, layout, listeners, span size, row data and click handling can be set in one
 * expression.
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
import com.fenrevik.customer.architecture.features.services.data.models.RecentServiceModel;

/**
 * A builder interface to generate models in a type-safe way.
 */
public interface RecentServiceBindingModelBuilder {
  RecentServiceBindingModelBuilder id(long id);

  RecentServiceBindingModelBuilder id(long id1, long id2);

  RecentServiceBindingModelBuilder id(@Nullable CharSequence key);

  RecentServiceBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Builds the id from a first key plus any number of further keys, which lets rows that share the
   * first key stay distinct.
   */
  RecentServiceBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RecentServiceBindingModelBuilder id(@Nullable Number... ids);

  RecentServiceBindingModelBuilder layout(@LayoutRes int layoutRes);

  RecentServiceBindingModelBuilder onBind(OnModelBoundListener<RecentServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecentServiceBindingModelBuilder onUnbind(OnModelUnboundListener<RecentServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecentServiceBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecentServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecentServiceBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecentServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecentServiceBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Supplies the RecentServiceModel that the row displays.
   */
  RecentServiceBindingModelBuilder model(RecentServiceModel model);

  /**
   * Takes a plain view click listener, which is not given the row model.
   */
  RecentServiceBindingModelBuilder onClickListener(
      View.OnClickListener listener);

  /**
   * This overload passes the clicked RecentServiceBindingModel_ to the listener, so the handler
   * can read the row's data without looking it up again.
   */
  RecentServiceBindingModelBuilder onClickListener(
      final OnModelClickListener<RecentServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
