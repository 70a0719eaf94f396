/*
 * Declares the binding type for a dialog layout that holds two image views and a text view, with
 * static factories that inflate or bind that layout. Overloads that lack a component pass the
 * library default on. Every path then meets in inflateInternal or the library bind, with the
 * dialog_qr layout id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Data binding for dialog_qr.
 */
public abstract class DialogQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackQR;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final TextView txtTickedId;

  /**
   * Receives the views the subclass already found and stores them; nothing is looked up here.
   */
  public DialogQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBackQR, ImageView imgQR, TextView txtTickedId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackQR = btnBackQR;
    this.imgQR = imgQR;
    this.txtTickedId = txtTickedId;
  }

  /**
   * Returns the binding for the inflated layout, placed under root only when attachToRoot is true.
   */
  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQrBinding>inflateInternal(inflater, R.layout.dialog_qr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQrBinding>inflateInternal(inflater, R.layout.dialog_qr, null, false, component);
  }

  public static DialogQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library building the binding registered for this layout id.
   */
  @Deprecated
  public static DialogQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQrBinding)bind(component, view, R.layout.dialog_qr);
  }
}
