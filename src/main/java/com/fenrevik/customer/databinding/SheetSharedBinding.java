/*
 * Declares typed view fields and one bindable view-model variable for a data-bound layout, leaving
 * the binding logic to a concrete subclass. Every inflate and bind overload passes this layout's
 * resource id to the ViewDataBinding helpers, which construct the matching implementation.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The setter is abstract,
 * so the subclass decides whether a new value triggers a rebind.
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
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel;

/**
 * Data binding for the sheet_shared layout; holds its views as public fields.
 */
public abstract class SheetSharedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetAlert;

  @NonNull
  public final Button btnCancelShared;

  @NonNull
  public final Button btnShared;

  @NonNull
  public final ConstraintLayout conteinerText;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView txtSharedConfirm;

  /**
   * Written only by the subclass's setAlertViewModel; null until then.
   */
  @Bindable
  protected DateTicketViewModel mAlertViewModel;

  /**
   * The subclass passes views already found in the inflated tree; _localFieldCount tells the base
   * class how many observables it will watch.
   */
  public SheetSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetAlert, Button btnCancelShared, Button btnShared,
      ConstraintLayout conteinerText, ImageView imgAlert, TextView txtSharedConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAlert = bottomSheetAlert;
    this.btnCancelShared = btnCancelShared;
    this.btnShared = btnShared;
    this.conteinerText = conteinerText;
    this.imgAlert = imgAlert;
    this.txtSharedConfirm = txtSharedConfirm;
  }

  @Nullable
  public DateTicketViewModel getAlertViewModel() {
    return mAlertViewModel;
  }

  public abstract void setAlertViewModel(@Nullable DateTicketViewModel alertViewModel);

  @NonNull
  public static SheetSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id;
    // with attachToRoot true the result is added to root.
    return ViewDataBinding.<SheetSharedBinding>inflateInternal(inflater, R.layout.sheet_shared, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetSharedBinding>inflateInternal(inflater, R.layout.sheet_shared, null, false, component);
  }

  public static SheetSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetSharedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the base bind picks the
    // binding class by layout id.
    return (SheetSharedBinding)bind(component, view, R.layout.sheet_shared);
  }
}
