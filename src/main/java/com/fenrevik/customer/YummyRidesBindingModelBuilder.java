/*
 * Declares the chainable setters for a YummyRidesBindingModel_ row: its Epoxy id, layout, span
 * size, lifecycle and visibility callbacks, one ServiceModel value and a click listener in two
 * forms. Each setter returns the builder so the calls can be chained.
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
import com.fenrevik.customer.architecture.features.services.data.models.ServiceModel;

/**
 * A builder interface to generate {@link YummyRidesBindingModel_} models
 */
public interface YummyRidesBindingModelBuilder {
  /**
   * Alternative ways to give the row the id Epoxy matches it by across list builds; only the
   * CharSequence and Number forms accept null.
   */
  YummyRidesBindingModelBuilder id(long id);

  YummyRidesBindingModelBuilder id(long id1, long id2);

  YummyRidesBindingModelBuilder id(@Nullable CharSequence key);

  YummyRidesBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  YummyRidesBindingModelBuilder id(@Nullable CharSequence key, long id);

  YummyRidesBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Callback that picks how many grid spans the row covers; null is allowed.
   */
  YummyRidesBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  YummyRidesBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The type parameters give each callback the concrete YummyRidesBindingModel_ and its
   * data-binding holder.
   */
  YummyRidesBindingModelBuilder onBind(OnModelBoundListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  YummyRidesBindingModelBuilder onUnbind(OnModelUnboundListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  YummyRidesBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  YummyRidesBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the ServiceModel value shown by the row.
   */
  YummyRidesBindingModelBuilder model(ServiceModel model);

  /**
   * Listener form whose type parameters name the model and holder, so it can be given more than
   * the clicked view.
   */
  YummyRidesBindingModelBuilder onClickListener(OnModelClickListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Plain Android listener receiving only the clicked view.
   */
  YummyRidesBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
