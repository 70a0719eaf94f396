/*
 * Declares typed view fields plus one bindable model whose values a concrete subclass writes into
 * the layout's text views. Every inflate and bind overload passes this layout's resource id to the
 * ViewDataBinding helpers, which build the implementation. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The model is held here, while the subclass's setModel and
 * executeBindings push its values to the views.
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
import com.fenrevik.customer.models.ClientProfile;

/**
 * Data binding for the sheet_zelle layout; holds its views as public fields.
 */
public abstract class SheetZelleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetAlert;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ConstraintLayout conteinerText;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFinal;

  @NonNull
  public final TextView txtFinal2;

  /**
   * Set by the subclass's setModel; getModel returns it as is, and it is null before the first
   * set.
   */
  @Bindable
  protected ClientProfile.ZelleInstructions mModel;

  /**
   * The subclass supplies the views found during inflation in this parameter order, plus the count
   * of observables it watches.
   */
  public SheetZelleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetAlert, Button btnClose, ConstraintLayout conteinerText,
      ImageView imgAlert, TextView txtCode, TextView txtEmail, TextView txtFinal, TextView txtFinal2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAlert = bottomSheetAlert;
    this.btnClose = btnClose;
    this.conteinerText = conteinerText;
    this.imgAlert = imgAlert;
    this.txtCode = txtCode;
    this.txtEmail = txtEmail;
    this.txtFinal = txtFinal;
    this.txtFinal2 = txtFinal2;
  }

  @Nullable
  public ClientProfile.ZelleInstructions getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ClientProfile.ZelleInstructions model);

  @NonNull
  public static SheetZelleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetZelleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetZelleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; with attachToRoot true the
    // result is added to root.
    return ViewDataBinding.<SheetZelleBinding>inflateInternal(inflater, R.layout.sheet_zelle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetZelleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<SheetZelleBinding>inflateInternal(inflater, R.layout.sheet_zelle, null, false, component);
  }

  public static SheetZelleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetZelleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout, as the base bind chooses the
    // binding class by layout id.
    return (SheetZelleBinding)bind(component, view, R.layout.sheet_zelle);
  }
}
