/*
 * Gives typed access to the views of the sheet_invalid layout and carries one bindable variable
 * holding a CheckoutViewModel. Static factories inflate the layout or wrap a view already inflated
 * from it, supplying DataBindingUtil's default component when none is passed and letting
 * ViewDataBinding create the concrete subclass. The model reaches mCodeViewModel through the
 * abstract setter, which a subclass implements, and getCodeViewModel reads it back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel;

public abstract class SheetInvalidBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetAlert;

  @NonNull
  public final Button btnInvalid;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView txtDescPrivate;

  @NonNull
  public final TextView txtTitlePrivate;

  @Bindable
  protected CheckoutViewModel mCodeViewModel;

  public SheetInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetAlert, Button btnInvalid, ImageView imgAlert,
      TextView txtDescPrivate, TextView txtTitlePrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAlert = bottomSheetAlert;
    this.btnInvalid = btnInvalid;
    this.imgAlert = imgAlert;
    this.txtDescPrivate = txtDescPrivate;
    this.txtTitlePrivate = txtTitlePrivate;
  }

  /**
   * Declared abstract; the field is protected, so the write happens in a subclass or in code from
   * this package.
   */
  public abstract void setCodeViewModel(@Nullable CheckoutViewModel codeViewModel);

  @Nullable
  public CheckoutViewModel getCodeViewModel() {
    return mCodeViewModel;
  }

  @NonNull
  public static SheetInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is unattached.
    return ViewDataBinding.<SheetInvalidBinding>inflateInternal(inflater, R.layout.sheet_invalid, null, false, component);
  }

  @NonNull
  public static SheetInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetInvalidBinding>inflateInternal(inflater, R.layout.sheet_invalid, root, attachToRoot, component);
  }

  public static SheetInvalidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetInvalidBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view.
    return (SheetInvalidBinding)bind(component, view, R.layout.sheet_invalid);
  }
}
