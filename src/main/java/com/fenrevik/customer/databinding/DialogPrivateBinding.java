/*
 * Declares the binding type for one dialog layout: three final view fields filled by a concrete
 * subclass, and static factories that inflate or bind that layout. Each inflate overload without a
 * component passes the library's default component on. The forms that take a component end in
 * inflateInternal with the layout id, which builds the concrete subclass and returns it.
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
 * Data binding for dialog_private.
 */
public abstract class DialogPrivateBinding extends ViewDataBinding {
  @NonNull
  public final EditText codePrivate;

  @NonNull
  public final Button btnAcceptPrivate;

  @NonNull
  public final Button btnCancelPrivate;

  /**
   * Takes the views the subclass already found; the local field count goes straight to the base
   * class.
   */
  public DialogPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText codePrivate, Button btnAcceptPrivate, Button btnCancelPrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codePrivate = codePrivate;
    this.btnAcceptPrivate = btnAcceptPrivate;
    this.btnCancelPrivate = btnCancelPrivate;
  }

  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivateBinding>inflateInternal(inflater, R.layout.dialog_private, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree itself.
   */
  @Deprecated
  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrivateBinding>inflateInternal(inflater, R.layout.dialog_private, null, false, component);
  }

  public static DialogPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view of this layout that is already inflated; the cast assumes the library returns
   * this layout's binding.
   */
  @Deprecated
  public static DialogPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivateBinding)bind(component, view, R.layout.dialog_private);
  }
}
