/*
 * Declares the typed views of the permission dialog sheet layout and a bindable
 * PermissionPropertiesModel. setModel is left to a subclass, and getModel reads the stored value.
 * Every inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.sheet_permission_dialog, and both bind overloads resolve to ViewDataBinding.bind with
 * the same id. Overloads that take no component use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.services.data.models.PermissionPropertiesModel;

public abstract class SheetPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPermSheet;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconLine;

  @NonNull
  public final ConstraintLayout lytAccountMovement;

  @NonNull
  public final TextView txtMessageSheet;

  @NonNull
  public final TextView txtTitleSheet;

  /**
   * Null until a subclass sets it through setModel, and getModel returns it as is.
   */
  @Bindable
  protected PermissionPropertiesModel mModel;

  /**
   * No root view is among these arguments, so the layout root is kept by the subclass in its own
   * field.
   */
  public SheetPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPermSheet, Guideline guidelineEnd, Guideline guidelineStart, ImageView iconLine,
      ConstraintLayout lytAccountMovement, TextView txtMessageSheet, TextView txtTitleSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPermSheet = btnPermSheet;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconLine = iconLine;
    this.lytAccountMovement = lytAccountMovement;
    this.txtMessageSheet = txtMessageSheet;
    this.txtTitleSheet = txtTitleSheet;
  }

  /**
   * Abstract, so the implementing class is the one that stores the value.
   */
  public abstract void setModel(@Nullable PermissionPropertiesModel model);

  @Nullable
  public PermissionPropertiesModel getModel() {
    return mModel;
  }

  @NonNull
  public static SheetPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which gives no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetPermissionDialogBinding>inflateInternal(inflater, R.layout.sheet_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetPermissionDialogBinding>inflateInternal(inflater, R.layout.sheet_permission_dialog, null, false, component);
  }

  public static SheetPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from sheet_permission_dialog; the result is cast to this type.
    return (SheetPermissionDialogBinding)bind(component, view, R.layout.sheet_permission_dialog);
  }
}
