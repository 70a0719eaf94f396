/*
 * Exposes two text fields and two buttons of the sheet_code layout through a data binding. The
 * shorter inflate and bind overloads add DataBindingUtil's default component and call their
 * deprecated twins. Those pass R.layout.sheet_code to ViewDataBinding, and the library builds the
 * concrete subclass that fills the four final fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Data binding for sheet_code.
 */
public abstract class SheetCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText promoCode;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final Button btnCancelar;

  /**
   * The argument order editText, promoCode, btnOK, btnCancelar must match the order in which the
   * subclass casts its bindings array.
   */
  public SheetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, EditText promoCode, Button btnOK, Button btnCancelar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.promoCode = promoCode;
    this.btnOK = btnOK;
    this.btnCancelar = btnCancelar;
  }

  @NonNull
  public static SheetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent still supplies layout parameters, but the
    // root is not added to it.
    return ViewDataBinding.<SheetCodeBinding>inflateInternal(inflater, R.layout.sheet_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetCodeBinding>inflateInternal(inflater, R.layout.sheet_code, null, false, component);
  }

  public static SheetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from sheet_code, because the layout id picks the binding
    // class that is cast here.
    return (SheetCodeBinding)bind(component, view, R.layout.sheet_code);
  }
}
