/*
 * Declares chainable setters for an InvoiceBindingModel_ row: its id, span size, layout, four
 * lifecycle and visibility listeners, the InvoiceModel it shows, and click and long-click
 * handlers. Each setter returns the builder, so a row can be configured in one chain before it is
 * added to a controller.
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
import com.airbnb.epoxy.OnModelLongClickListener;
import com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel;

/**
 * A builder interface to generate {@link InvoiceBindingModel_} models
 */
public interface InvoiceBindingModelBuilder {
  /**
   * Epoxy tracks a row by this id across rebuilds, so the same invoice should get the same inputs
   * on every pass.
   */
  InvoiceBindingModelBuilder id(long id);

  InvoiceBindingModelBuilder id(long id1, long id2);

  InvoiceBindingModelBuilder id(@Nullable CharSequence key);

  InvoiceBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  InvoiceBindingModelBuilder id(@Nullable CharSequence key, long id);

  InvoiceBindingModelBuilder id(@Nullable Number... ids);

  InvoiceBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  InvoiceBindingModelBuilder layout(@LayoutRes int layoutRes);

  InvoiceBindingModelBuilder onBind(OnModelBoundListener<InvoiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  InvoiceBindingModelBuilder onUnbind(OnModelUnboundListener<InvoiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  InvoiceBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InvoiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  InvoiceBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InvoiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Typed to InvoiceModel, which is the only data this builder accepts.
   */
  InvoiceBindingModelBuilder model(InvoiceModel model);

  /**
   * Each handler comes in two forms: a model-aware Epoxy listener typed to InvoiceBindingModel_,
   * or a plain View listener.
   */
  InvoiceBindingModelBuilder onClickListener(OnModelClickListener<InvoiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  InvoiceBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * OnModelLongClickListener returns whether the long click was consumed, as
   * View.OnLongClickListener does.
   */
  InvoiceBindingModelBuilder onLongClickListener(OnModelLongClickListener<InvoiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onLongClickListener);

  InvoiceBindingModelBuilder onLongClickListener(View.OnLongClickListener onLongClickListener);
}
