/*
 * Abstract data-binding base for the alert dialog layout. It holds six views: a plain View field
 * named View, TextViews named btnAcept, btnCancel, txtDescripcion and txtTitulo, and a
 * LinearLayout. The short inflate and bind overloads add DataBindingUtil's default component. The
 * deprecated ones call inflateInternal or bind with R.layout.alert_dialog and cast the result to
 * this type.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class AlertDialogBinding extends ViewDataBinding {
  /**
   * Named View like its type. Java reads View as the type where a type is expected and as this
   * field or the constructor parameter elsewhere, so both uses compile.
   */
  @NonNull
  public final View View;

  @NonNull
  public final TextView btnAcept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView txtDescripcion;

  @NonNull
  public final TextView txtTitulo;

  public AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View View, TextView btnAcept, TextView btnCancel, LinearLayout mainView,
      TextView txtDescripcion, TextView txtTitulo) {
    // _localFieldCount goes to the superclass, which tracks that many observable fields. The views
    // come in already found.
    super(_bindingComponent, _root, _localFieldCount);
    this.View = View;
    this.btnAcept = btnAcept;
    this.btnCancel = btnCancel;
    this.mainView = mainView;
    this.txtDescripcion = txtDescripcion;
    this.txtTitulo = txtTitulo;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through; the layout id chooses which concrete binding the
    // library builds.
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned binding's root is left unattached for the caller to
    // place.
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, null, false, component);
  }

  public static AlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for alert_dialog on an existing view and casts it to this
    // type.
    return (AlertDialogBinding)bind(component, view, R.layout.alert_dialog);
  }
}
