/*
 * Declares the typed handle for the sheet_error_gift layout, exposing its root container, close
 * button, text container, alert image and description text as final fields. The layout declares no
 * variables, so there are no setters or getters. Callers either inflate a new tree through the
 * static inflate methods or wrap an existing tree with bind, and each of these resolves
 * R.layout.sheet_error_gift through ViewDataBinding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class SheetErrorGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetAlert;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ConstraintLayout conteinerText;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView txtDesc;

  public SheetErrorGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetAlert, Button btnClose, ConstraintLayout conteinerText,
      ImageView imgAlert, TextView txtDesc) {
    // The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAlert = bottomSheetAlert;
    this.btnClose = btnClose;
    this.conteinerText = conteinerText;
    this.imgAlert = imgAlert;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public static SheetErrorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetErrorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sheet_error_gift and returns the binding tied to the new root view.
    return ViewDataBinding.<SheetErrorGiftBinding>inflateInternal(inflater, R.layout.sheet_error_gift, root, attachToRoot, component);
  }

  @NonNull
  public static SheetErrorGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetErrorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<SheetErrorGiftBinding>inflateInternal(inflater, R.layout.sheet_error_gift, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from sheet_error_gift.
   */
  public static SheetErrorGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetErrorGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetErrorGiftBinding)bind(component, view, R.layout.sheet_error_gift);
  }
}
