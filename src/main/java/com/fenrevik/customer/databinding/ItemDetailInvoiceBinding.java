/*
 * Declares the data-binding surface for an invoice line: a label, an amount, a spacer view and a
 * bindable invoice model. inflate builds it from item_detail_invoice, and bind wraps a view
 * already inflated from that layout. Both go through ViewDataBinding with the default component
 * unless one is given. The subclass implements setModel; getModel only returns what was last
 * stored and is null before that.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.InvoiceModel;

public abstract class ItemDetailInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final View viewTotalBottomMaring;

  /**
   * Protected so the subclass can write it in setModel and read it during binding.
   */
  @Bindable
  protected InvoiceModel mModel;

  /**
   * The three views arrive already resolved by the subclass from its mapped bindings array.
   */
  public ItemDetailInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLabel, TextView tvAmount, View viewTotalBottomMaring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLabel = textViewLabel;
    this.tvAmount = tvAmount;
    this.viewTotalBottomMaring = viewTotalBottomMaring;
  }

  public abstract void setModel(@Nullable InvoiceModel model);

  @Nullable
  public InvoiceModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailInvoiceBinding>inflateInternal(inflater, R.layout.item_detail_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied.
    return ViewDataBinding.<ItemDetailInvoiceBinding>inflateInternal(inflater, R.layout.item_detail_invoice, null, false, component);
  }

  /**
   * For a view already inflated from item_detail_invoice; no new views are created.
   */
  public static ItemDetailInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailInvoiceBinding)bind(component, view, R.layout.item_detail_invoice);
  }
}
