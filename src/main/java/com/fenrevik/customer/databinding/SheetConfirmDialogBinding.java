/*
 * Offers the phone text and the confirm button of the sheet_confirm_dialog layout through a data
 * binding. The plain inflate and bind overloads supply DataBindingUtil's default component and
 * call the deprecated overloads. Those pass R.layout.sheet_confirm_dialog to ViewDataBinding, and
 * the library then builds the concrete subclass that fills the two final fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Data binding for sheet_confirm_dialog.
 */
public abstract class SheetConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPhoneDialog;

  @NonNull
  public final Button btnConfirmDialog;

  /**
   * Subclasses pass the views found in the inflated tree, the text view first and then the button,
   * matching the order of their bindings array.
   */
  public SheetConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtPhoneDialog, Button btnConfirmDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPhoneDialog = txtPhoneDialog;
    this.btnConfirmDialog = btnConfirmDialog;
  }

  @NonNull
  public static SheetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and has no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetConfirmDialogBinding>inflateInternal(inflater, R.layout.sheet_confirm_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, as in the one-argument inflate, but with a component chosen by the
    // caller.
    return ViewDataBinding.<SheetConfirmDialogBinding>inflateInternal(inflater, R.layout.sheet_confirm_dialog, null, false, component);
  }

  public static SheetConfirmDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sheet_confirm_dialog.
    return (SheetConfirmDialogBinding)bind(component, view, R.layout.sheet_confirm_dialog);
  }
}
