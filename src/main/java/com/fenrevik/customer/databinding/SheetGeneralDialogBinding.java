/*
 * Holds typed references to the views of the sheet_general_dialog layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument supplies DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands the layout resource to ViewDataBinding, which
 * creates the concrete subclass. The view fields are final and set once in the constructor, so
 * they refer to the same views for the binding's whole life.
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

public abstract class SheetGeneralDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOneSheet;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available through it.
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
   * Parameter order must match the positional casts a subclass makes from its view array; swapping
   * two arguments of the same type, such as the Guidelines or TextViews, compiles but points
   * fields at the wrong views.
   */
  public SheetGeneralDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static SheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root gets no parent layout params
    // from this call, and the caller places getRoot() itself.
    return ViewDataBinding.<SheetGeneralDialogBinding>inflateInternal(inflater, R.layout.sheet_general_dialog, null, false, component);
  }

  @NonNull
  public static SheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetGeneralDialogBinding>inflateInternal(inflater, R.layout.sheet_general_dialog, root, attachToRoot, component);
  }

  public static SheetGeneralDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetGeneralDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetGeneralDialogBinding)bind(component, view, R.layout.sheet_general_dialog);
  }
}
