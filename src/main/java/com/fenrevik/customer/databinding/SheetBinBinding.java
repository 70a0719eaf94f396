/*
 * Declares the data-binding base type for the sheet_bin layout, exposing its root container, close
 * button, image and text as final fields. It declares no bindable variables. The static inflate
 * and bind overloads all resolve through ViewDataBinding with R.layout.sheet_bin. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent().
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

public abstract class SheetBinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetAlert;

  @NonNull
  public final Button btnCloseBin;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView txtBin;

  /**
   * Only stores the views the subclass passes in, and forwards the other arguments to
   * ViewDataBinding.
   */
  public SheetBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetAlert, Button btnCloseBin, ImageView imgAlert, TextView txtBin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAlert = bottomSheetAlert;
    this.btnCloseBin = btnCloseBin;
    this.imgAlert = imgAlert;
    this.txtBin = txtBin;
  }

  @NonNull
  public static SheetBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sheet_bin and returns its binding. The view is attached to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<SheetBinBinding>inflateInternal(inflater, R.layout.sheet_bin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false, so the returned root has no parent.
    return ViewDataBinding.<SheetBinBinding>inflateInternal(inflater, R.layout.sheet_bin, null, false, component);
  }

  public static SheetBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBinBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of a sheet_bin layout. Any other view either fails the cast
    // or is not recognised by the library.
    return (SheetBinBinding)bind(component, view, R.layout.sheet_bin);
  }
}
