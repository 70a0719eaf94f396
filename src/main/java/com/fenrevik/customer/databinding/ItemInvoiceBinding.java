/*
 * Declares the typed holder for the item_invoice layout. The icon container, a vertical guideline,
 * the checkbox image and the number text are exposed as final fields, alongside a bindable invoice
 * model, a long-click listener and a click listener. Its three setters are abstract and left to a
 * subclass that stores the value and schedules a view update, while each getter returns the stored
 * field as is. Static bind and inflate factories without a component argument pass
 * DataBindingUtil's default component on to overloads that call the ViewDataBinding helpers with
 * R.layout.item_invoice.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel;

public abstract class ItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvNumber;

  /**
   * Holds the value last given to setModel; the subclass reads it on each rebind.
   */
  @Bindable
  protected InvoiceModel mModel;

  @Bindable
  protected View.OnLongClickListener mOnLongClickListener;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; ItemInvoiceBindingImpl
   * passes 2.
   */
  public ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, Guideline guidelineCenterVertical, ImageView ivCheckbox,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.ivCheckbox = ivCheckbox;
    this.tvNumber = tvNumber;
  }

  public abstract void setModel(@Nullable InvoiceModel Model);

  @Nullable
  public InvoiceModel getModel() {
    return mModel;
  }

  public abstract void setOnLongClickListener(
      @Nullable android.view.View.OnLongClickListener OnLongClickListener);

  @Nullable
  public android.view.View.OnLongClickListener getOnLongClickListener() {
    return mOnLongClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static ItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_invoice.
    return (ItemInvoiceBinding)bind(component, view, R.layout.item_invoice);
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInvoiceBinding)inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInvoiceBinding)inflateInternal(inflater, R.layout.item_invoice, null, false, component);
  }
}
