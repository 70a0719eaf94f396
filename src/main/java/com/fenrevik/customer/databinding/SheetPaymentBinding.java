/*
 * Declares the typed views of the payment sheet layout and a bindable CreditsZelleModel, leaving
 * setData to a subclass. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.sheet_payment. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete instance that is
 * returned is created by the data binding library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel;

public abstract class SheetPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetAlert;

  @NonNull
  public final Button btnAcceptDiscount;

  @NonNull
  public final Button btnCancelDiscount;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView txtDescPayment;

  @NonNull
  public final TextView txtTitlePayment;

  /**
   * Backing field for getData; the subclass's setData writes it, and it is null until then.
   */
  @Bindable
  protected CreditsZelleModel mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments are stored exactly
   * as given, with no null or type checks.
   */
  public SheetPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetAlert, Button btnAcceptDiscount, Button btnCancelDiscount,
      ImageView imgAlert, RecyclerView rvPayment, TextView txtDescPayment,
      TextView txtTitlePayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAlert = bottomSheetAlert;
    this.btnAcceptDiscount = btnAcceptDiscount;
    this.btnCancelDiscount = btnCancelDiscount;
    this.imgAlert = imgAlert;
    this.rvPayment = rvPayment;
    this.txtDescPayment = txtDescPayment;
    this.txtTitlePayment = txtTitlePayment;
  }

  /**
   * Abstract, so the implementing class decides how a new value reaches mData.
   */
  public abstract void setData(@Nullable CreditsZelleModel data);

  @Nullable
  public CreditsZelleModel getData() {
    return mData;
  }

  @NonNull
  public static SheetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetPaymentBinding>inflateInternal(inflater, R.layout.sheet_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<SheetPaymentBinding>inflateInternal(inflater, R.layout.sheet_payment, null, false, component);
  }

  public static SheetPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from sheet_payment, passing that layout id so the matching
    // binding class is chosen; the result is cast to this type.
    return (SheetPaymentBinding)bind(component, view, R.layout.sheet_payment);
  }
}
