/*
 * Gives typed access to the views of the invoice-detail layout and holds the view model that the
 * layout binds to. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_invoice_detail, and each bind overload casts the base bind result for that
 * same layout, so one layout resource backs every entry point. How the model is stored and applied
 * is left to the concrete subclass through the abstract setViewModel; this class keeps only the
 * view references its constructor receives.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.invoice.ui.detail.InvoiceDetailViewModel;
import com.fenrevik.customer.architecture.presentation.utils.customViews.FieldCustomView;
import com.fenrevik.customer.architecture.presentation.utils.customViews.HeaderCustomView;

public abstract class FragmentInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAction;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final FieldCustomView fieldCustomViewDocument;

  @NonNull
  public final FieldCustomView fieldCustomViewEmail;

  @NonNull
  public final FieldCustomView fieldCustomViewName;

  @NonNull
  public final Guideline guidelinePaddingEnd;

  @NonNull
  public final Guideline guidelinePaddingStart;

  @NonNull
  public final HeaderCustomView headerCustomView;

  @NonNull
  public final TextView textViewAddress;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is assigned.
   */
  @Bindable
  protected InvoiceDetailViewModel mViewModel;

  /**
   * The base class takes the binding component, the root and the count of observable fields it may
   * watch. The nine views arrive already resolved from the layout and are kept in final fields, so
   * they cannot be swapped after construction.
   */
  public FragmentInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAction, EditText editTextAddress, FieldCustomView fieldCustomViewDocument,
      FieldCustomView fieldCustomViewEmail, FieldCustomView fieldCustomViewName,
      Guideline guidelinePaddingEnd, Guideline guidelinePaddingStart,
      HeaderCustomView headerCustomView, TextView textViewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.editTextAddress = editTextAddress;
    this.fieldCustomViewDocument = fieldCustomViewDocument;
    this.fieldCustomViewEmail = fieldCustomViewEmail;
    this.fieldCustomViewName = fieldCustomViewName;
    this.guidelinePaddingEnd = guidelinePaddingEnd;
    this.guidelinePaddingStart = guidelinePaddingStart;
    this.headerCustomView = headerCustomView;
    this.textViewAddress = textViewAddress;
  }

  public abstract void setViewModel(@Nullable InvoiceDetailViewModel viewModel);

  @Nullable
  public InvoiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the deprecated two-argument form called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, when attachToRoot is true the inflated tree is added under root.
   */
  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<FragmentInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_invoice_detail layout.
   */
  public static FragmentInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing this binding type for this layout id.
    return (FragmentInvoiceDetailBinding)bind(component, view, R.layout.fragment_invoice_detail);
  }
}
