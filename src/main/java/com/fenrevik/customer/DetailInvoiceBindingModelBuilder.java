/*
 * Declares the chainable setters for the invoice detail row: identity through the id overloads,
 * layout and span size, four lifecycle listeners, and the InvoiceModel passed to model(...). Every
 * method returns the builder type, so several properties can be set in one expression before the
 * row is added to a controller.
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
import com.fenrevik.customer.architecture.features.order.data.models.InvoiceModel;

/**
 * A builder interface to generate {@link DetailInvoiceBindingModel_} models
 */
public interface DetailInvoiceBindingModelBuilder {
  /**
   * The id overloads are alternative ways to form one identity from numbers, strings or a mix of
   * both; giving two rows the same parts gives them the same id.
   */
  DetailInvoiceBindingModelBuilder id(long id);

  DetailInvoiceBindingModelBuilder id(long id1, long id2);

  DetailInvoiceBindingModelBuilder id(@Nullable CharSequence key);

  DetailInvoiceBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  DetailInvoiceBindingModelBuilder id(@Nullable CharSequence key, long id);

  DetailInvoiceBindingModelBuilder id(@Nullable Number... ids);

  DetailInvoiceBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DetailInvoiceBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * onBind and onUnbind register callbacks for when the row is attached to or detached from its
   * view holder; the visibility pair reports changes in how much of the row is on screen.
   */
  DetailInvoiceBindingModelBuilder onBind(OnModelBoundListener<DetailInvoiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailInvoiceBindingModelBuilder onUnbind(OnModelUnboundListener<DetailInvoiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailInvoiceBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DetailInvoiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailInvoiceBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DetailInvoiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailInvoiceBindingModelBuilder model(InvoiceModel model);
}
