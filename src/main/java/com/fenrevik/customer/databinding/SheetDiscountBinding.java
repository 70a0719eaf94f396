/*
 * Declares the typed handle for the sheet_discount layout: one final field for each view the
 * layout exposes, plus two bindable variables, a CheckDiscounts item and a CheckoutViewModel, that
 * the layout's expressions read. The variable setters are abstract, so the concrete subclass sees
 * every assignment and can schedule a rebind, while the getters only return the stored fields.
 * Instances come from the static inflate methods, which build a fresh view tree, or from bind,
 * which wraps a tree already inflated from this layout. Each of these routes through
 * ViewDataBinding with R.layout.sheet_discount.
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
import com.fenrevik.customer.architecture.data.models.CheckDiscounts;
import com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel;

public abstract class SheetDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetAlert;

  @NonNull
  public final Button btnAcceptDiscount;

  @NonNull
  public final Button btnCancelDiscount;

  @NonNull
  public final ConstraintLayout discountBin;

  @NonNull
  public final ConstraintLayout discountCode;

  @NonNull
  public final ConstraintLayout discountCodeOld;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgBin;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgCheckCode;

  @NonNull
  public final ImageView imgCheckCodeOld;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgCodeOld;

  @NonNull
  public final TextView txtDescBin;

  @NonNull
  public final TextView txtDescCode;

  @NonNull
  public final TextView txtDescCodeOld;

  @NonNull
  public final TextView txtDescDiscount;

  @NonNull
  public final TextView txtTitleBin;

  @NonNull
  public final TextView txtTitleCode;

  @NonNull
  public final TextView txtTitleCodeOld;

  @NonNull
  public final TextView txtTitleDiscount;

  /**
   * Written only through setData, so getData returns null until an item is assigned; both the
   * layout's expressions and the subclass's click callbacks read this field.
   */
  @Bindable
  protected CheckDiscounts mData;

  /**
   * The subclass reads this only when a row is tapped, not while binding views, so a replaced view
   * model takes effect on the next tap.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  public SheetDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetAlert, Button btnAcceptDiscount, Button btnCancelDiscount,
      ConstraintLayout discountBin, ConstraintLayout discountCode,
      ConstraintLayout discountCodeOld, ImageView imgAlert, ImageView imgBin, ImageView imgCheck,
      ImageView imgCheckCode, ImageView imgCheckCodeOld, ImageView imgCode, ImageView imgCodeOld,
      TextView txtDescBin, TextView txtDescCode, TextView txtDescCodeOld, TextView txtDescDiscount,
      TextView txtTitleBin, TextView txtTitleCode, TextView txtTitleCodeOld,
      TextView txtTitleDiscount) {
    // _localFieldCount sizes the table of observable registrations kept by the base class; the
    // subclass passes the number of observables its layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAlert = bottomSheetAlert;
    this.btnAcceptDiscount = btnAcceptDiscount;
    this.btnCancelDiscount = btnCancelDiscount;
    this.discountBin = discountBin;
    this.discountCode = discountCode;
    this.discountCodeOld = discountCodeOld;
    this.imgAlert = imgAlert;
    this.imgBin = imgBin;
    this.imgCheck = imgCheck;
    this.imgCheckCode = imgCheckCode;
    this.imgCheckCodeOld = imgCheckCodeOld;
    this.imgCode = imgCode;
    this.imgCodeOld = imgCodeOld;
    this.txtDescBin = txtDescBin;
    this.txtDescCode = txtDescCode;
    this.txtDescCodeOld = txtDescCodeOld;
    this.txtDescDiscount = txtDescDiscount;
    this.txtTitleBin = txtTitleBin;
    this.txtTitleCode = txtTitleCode;
    this.txtTitleCodeOld = txtTitleCodeOld;
    this.txtTitleDiscount = txtTitleDiscount;
  }

  /**
   * Abstract so the concrete binding can mark its data-dependent views dirty and request a rebind
   * whenever the item is replaced, including with null.
   */
  public abstract void setData(@Nullable CheckDiscounts data);

  @Nullable
  public CheckDiscounts getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SheetDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil; with attachToRoot false, root
    // only supplies layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sheet_discount and returns the binding tied to the new root view.
    return ViewDataBinding.<SheetDiscountBinding>inflateInternal(inflater, R.layout.sheet_discount, root, attachToRoot, component);
  }

  @NonNull
  public static SheetDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it to a container.
    return ViewDataBinding.<SheetDiscountBinding>inflateInternal(inflater, R.layout.sheet_discount, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from sheet_discount.
   */
  public static SheetDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetDiscountBinding)bind(component, view, R.layout.sheet_discount);
  }
}
