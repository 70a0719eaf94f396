/*
 * Declares the typed views of the policy sheet layout, including a WebView and a close button, and
 * has no bindable variable. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.sheet_policy. When no
 * component is given, they fill in DataBindingUtil.getDefaultComponent().
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class SheetPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetAlert;

  @NonNull
  public final Button btnCloseWeb;

  @NonNull
  public final ConstraintLayout conteiner;

  @NonNull
  public final WebView webPolicy;

  /**
   * Fields are assigned exactly as passed, with no null or type checks.
   */
  public SheetPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetAlert, Button btnCloseWeb, ConstraintLayout conteiner,
      WebView webPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAlert = bottomSheetAlert;
    this.btnCloseWeb = btnCloseWeb;
    this.conteiner = conteiner;
    this.webPolicy = webPolicy;
  }

  @NonNull
  public static SheetPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetPolicyBinding>inflateInternal(inflater, R.layout.sheet_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the single-argument inflate.
    return ViewDataBinding.<SheetPolicyBinding>inflateInternal(inflater, R.layout.sheet_policy, null, false, component);
  }

  public static SheetPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from sheet_policy; the returned binding is cast to this type.
    return (SheetPolicyBinding)bind(component, view, R.layout.sheet_policy);
  }
}
