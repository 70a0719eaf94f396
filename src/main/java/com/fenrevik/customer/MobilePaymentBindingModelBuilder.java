/*
 * Declares the chainable setters for the mobile-payment list row. They cover the identity, span
 * size, layout and lifecycle listeners that other rows share, plus this row's own
 * MobilePaymentModel and click handling. Every method returns the builder, so one expression can
 * set up a whole row.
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
import com.fenrevik.customer.architecture.features.order.data.models.MobilePaymentModel;

/**
 * A builder interface to generate {@link MobilePaymentBindingModel_} models
 */
public interface MobilePaymentBindingModelBuilder {
  /**
   * The id overloads accept numbers, text keys or a mix of both to identify the row in its list.
   */
  MobilePaymentBindingModelBuilder id(long id);

  MobilePaymentBindingModelBuilder id(long id1, long id2);

  MobilePaymentBindingModelBuilder id(@Nullable CharSequence key);

  MobilePaymentBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MobilePaymentBindingModelBuilder id(@Nullable CharSequence key, long id);

  MobilePaymentBindingModelBuilder id(@Nullable Number... ids);

  MobilePaymentBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MobilePaymentBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lifecycle listeners are typed with MobilePaymentBindingModel_ and its data-binding holder, so
   * callbacks receive the concrete row rather than a plain model.
   */
  MobilePaymentBindingModelBuilder onBind(OnModelBoundListener<MobilePaymentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MobilePaymentBindingModelBuilder onUnbind(OnModelUnboundListener<MobilePaymentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MobilePaymentBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MobilePaymentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MobilePaymentBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MobilePaymentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Supplies the MobilePaymentModel that the row carries next to its listeners.
   */
  MobilePaymentBindingModelBuilder model(MobilePaymentModel model);

  /**
   * This overload hands the model and its holder to the callback, while the one below takes a
   * plain View.OnClickListener for callers that need only the click.
   */
  MobilePaymentBindingModelBuilder onClickListener(OnModelClickListener<MobilePaymentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  MobilePaymentBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
