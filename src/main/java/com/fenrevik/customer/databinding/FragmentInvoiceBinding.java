/*
 * Defines the typed handle for the invoice layout. It exposes four views as final fields and holds
 * two bindable variables, the invoice list controller and the view model, whose setters a concrete
 * subclass must implement. All static inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_invoice. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.invoice.epoxy.InvoiceEpoxyController;
import com.fenrevik.customer.architecture.features.invoice.ui.InvoiceViewModel;
import com.fenrevik.customer.architecture.presentation.utils.customViews.CustomToolbar;

public abstract class FragmentInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonUseInfo;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewEdit;

  /**
   * Written by the subclass setter and read back by getRecyclerController; it stays null until a
   * controller is set.
   */
  @Bindable
  protected InvoiceEpoxyController mRecyclerController;

  @Bindable
  protected InvoiceViewModel mViewModel;

  /**
   * Only stores the view references. _localFieldCount tells the base class how many observable
   * fields the subclass will register.
   */
  public FragmentInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonUseInfo, CustomToolbar customToolbar, ImageView imageViewDelete,
      ImageView imageViewEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUseInfo = buttonUseInfo;
    this.customToolbar = customToolbar;
    this.imageViewDelete = imageViewDelete;
    this.imageViewEdit = imageViewEdit;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind instead of touching views
   * here.
   */
  public abstract void setRecyclerController(@Nullable InvoiceEpoxyController recyclerController);

  @Nullable
  public InvoiceEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);

  @Nullable
  public InvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice,
        root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the binding for this view, and the cast expects that
    // view to come from fragment_invoice.
    return (FragmentInvoiceBinding)bind(component, view, R.layout.fragment_invoice);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice,
        null, false, component);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
