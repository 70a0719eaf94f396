/*
 * Holds typed references to the views of the sheet_home_dialog layout, with static factories that
 * inflate it or wrap a view already inflated from it. Factories lacking a component argument use
 * DataBindingUtil's default component and forward to the overload that takes one. That overload
 * passes the layout resource to ViewDataBinding, which creates the concrete subclass and hands it
 * the views. Each view field is final and set once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class SheetHomeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOneSheet;

  /**
   * Declared as TextView, not Button, so only TextView methods are reachable.
   */
  @NonNull
  public final TextView btnTwoSheet;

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
   * The order of view parameters must match the subclass's positional casts; the two Guidelines or
   * the three TextViews could be swapped without a compile error.
   */
  public SheetHomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOneSheet, TextView btnTwoSheet, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView iconLine, ConstraintLayout lytAccountMovement, TextView txtMessageSheet,
      TextView txtTitleSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOneSheet = btnOneSheet;
    this.btnTwoSheet = btnTwoSheet;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconLine = iconLine;
    this.lytAccountMovement = lytAccountMovement;
    this.txtMessageSheet = txtMessageSheet;
    this.txtTitleSheet = txtTitleSheet;
  }

  @NonNull
  public static SheetHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is left unattached and the caller places
    // getRoot().
    return ViewDataBinding.<SheetHomeDialogBinding>inflateInternal(inflater, R.layout.sheet_home_dialog, null, false, component);
  }

  @NonNull
  public static SheetHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the inflated view is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetHomeDialogBinding>inflateInternal(inflater, R.layout.sheet_home_dialog, root, attachToRoot, component);
  }

  public static SheetHomeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetHomeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetHomeDialogBinding)bind(component, view, R.layout.sheet_home_dialog);
  }
}
