/*
 * Declares the data-binding base type for the sheet_alert layout. It exposes the sheet's root
 * container, two buttons, an image, a text container and two texts as final fields, and holds one
 * bindable variable of type DateTicketViewModel. The static inflate and bind overloads end in
 * ViewDataBinding with R.layout.sheet_alert, defaulting the component from DataBindingUtil when
 * none is given. The subclass implements the setter, which decides what a new view model does to
 * the views.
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

public abstract class SheetAlertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetAlert;

  @NonNull
  public final Button btnCancelAlert;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ConstraintLayout conteinerText;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView textDescAlert;

  @NonNull
  public final TextView textHeaderAlert;

  /**
   * Holds the alertViewModel variable. It stays null until setAlertViewModel is called, and
   * subclasses write it through that setter.
   */
  @Bindable
  protected DateTicketViewModel mAlertViewModel;

  /**
   * bottomSheetAlert receives the layout root, and the remaining views come from the subclass's
   * bindings array.
   */
  public SheetAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetAlert, Button btnCancelAlert, Button btnExit,
      ConstraintLayout conteinerText, ImageView imgAlert, TextView textDescAlert,
      TextView textHeaderAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAlert = bottomSheetAlert;
    this.btnCancelAlert = btnCancelAlert;
    this.btnExit = btnExit;
    this.conteinerText = conteinerText;
    this.imgAlert = imgAlert;
    this.textDescAlert = textDescAlert;
    this.textHeaderAlert = textHeaderAlert;
  }

  /**
   * The subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setAlertViewModel(@Nullable DateTicketViewModel alertViewModel);

  @Nullable
  public DateTicketViewModel getAlertViewModel() {
    // Returns the last value set, which may be null.
    return mAlertViewModel;
  }

  @NonNull
  public static SheetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sheet_alert and returns its associated binding, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<SheetAlertBinding>inflateInternal(inflater, R.layout.sheet_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent.
    return ViewDataBinding.<SheetAlertBinding>inflateInternal(inflater, R.layout.sheet_alert, null, false, component);
  }

  public static SheetAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a sheet_alert layout, or the cast fails.
    return (SheetAlertBinding)bind(component, view, R.layout.sheet_alert);
  }
}
