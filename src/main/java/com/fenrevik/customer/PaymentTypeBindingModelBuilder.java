/*
 * Declares the chained setters for configuring a PaymentTypeBindingModel_ row: identity through
 * six id overloads, layout and span size, and four listeners for bind, unbind and visibility
 * events. Every method returns the builder so calls can be chained. The interface declares no
 * setters for row data or clicks.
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

/**
 * A builder interface to generate {@link PaymentTypeBindingModel_} models
 */
public interface PaymentTypeBindingModelBuilder {
  /**
   * Each id overload sets the one identity Epoxy uses to match the row between rebuilds.
   */
  PaymentTypeBindingModelBuilder id(long id);

  PaymentTypeBindingModelBuilder id(long id1, long id2);

  PaymentTypeBindingModelBuilder id(@Nullable CharSequence key);

  PaymentTypeBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PaymentTypeBindingModelBuilder id(@Nullable CharSequence key, long id);

  PaymentTypeBindingModelBuilder id(@Nullable Number... ids);

  PaymentTypeBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Replaces the default layout resource, and the annotation limits the argument to a layout id.
   */
  PaymentTypeBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types are tied to PaymentTypeBindingModel_, so each callback receives the concrete
   * model and its data-binding holder.
   */
  PaymentTypeBindingModelBuilder onBind(OnModelBoundListener<PaymentTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentTypeBindingModelBuilder onUnbind(OnModelUnboundListener<PaymentTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentTypeBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentTypeBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PaymentTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
