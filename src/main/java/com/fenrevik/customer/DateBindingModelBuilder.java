/*
 * Declares the chainable setters for a date row whose data is an AvailableModel, and every setter
 * returns the builder. Callers set an id and may attach bind, unbind and visibility callbacks.
 * They then supply the model and a click listener, which is either a plain view listener or an
 * Epoxy one that also receives the model and position.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel;

/**
 * A builder interface to generate {@link DateBindingModel_} models
 */
public interface DateBindingModelBuilder {
  /**
   * Each id overload sets the single Epoxy id that matches this row between rebuilds, so the same
   * date should keep the same id.
   */
  DateBindingModelBuilder id(long id);

  DateBindingModelBuilder id(long id1, long id2);

  DateBindingModelBuilder id(@Nullable CharSequence key);

  DateBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  DateBindingModelBuilder id(@Nullable CharSequence key, long id);

  DateBindingModelBuilder id(@Nullable Number... idPart1);

  DateBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  /**
   * Replaces the row's default layout for this instance only.
   */
  DateBindingModelBuilder layout(@LayoutRes int layoutRes);

  DateBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DateBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DateBindingModelBuilder onBind(OnModelBoundListener<DateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DateBindingModelBuilder onUnbind(OnModelUnboundListener<DateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the AvailableModel the row displays.
   */
  DateBindingModelBuilder model(AvailableModel model);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  DateBindingModelBuilder onClickListener(OnModelClickListener<DateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * A plain view listener receives only the clicked view, with no model or position.
   */
  DateBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
