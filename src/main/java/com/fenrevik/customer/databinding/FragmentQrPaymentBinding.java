/*
 * Declares the eleven views of fragment_qr_payment that callers use, together with the static ways
 * to get a binding for that layout. Both inflate overloads and bind go through ViewDataBinding
 * with the default binding component, which chooses the concrete binding for the layout id. The
 * subclass constructor supplies each view in the order the protected constructor lists them. Every
 * field is final and set once there, so a binding refers to the views of exactly one inflated
 * tree.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.R;

/**
 * The views of fragment_qr_payment that the code reaches through this binding.
 */
public abstract class FragmentQrPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageQRBack;

  @NonNull
  public final ImageView imageQRCode;

  @NonNull
  public final TextView textQRInstructions;

  @NonNull
  public final LinearLayout layoutQRCards;

  @NonNull
  public final LinearLayout layoutQRPayment;

  @NonNull
  public final TextView textQRPartner;

  @NonNull
  public final TextView textQRAmount;

  @NonNull
  public final TextView textQRCashBack;

  @NonNull
  public final TextView textQRPay;

  @NonNull
  public final TextView textQRReject;

  @NonNull
  public final ProgressBar progressQR;

  /**
   * The view arguments are stored by position, so a caller that swaps two arguments of the same
   * type puts views in the wrong fields without any error. _localFieldCount tells the superclass
   * how many observable fields to track.
   */
  protected FragmentQrPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageQRBack, ImageView imageQRCode, TextView textQRInstructions, LinearLayout layoutQRCards, LinearLayout layoutQRPayment, TextView textQRPartner, TextView textQRAmount, TextView textQRCashBack, TextView textQRPay, TextView textQRReject, ProgressBar progressQR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageQRBack = imageQRBack;
    this.imageQRCode = imageQRCode;
    this.textQRInstructions = textQRInstructions;
    this.layoutQRCards = layoutQRCards;
    this.layoutQRPayment = layoutQRPayment;
    this.textQRPartner = textQRPartner;
    this.textQRAmount = textQRAmount;
    this.textQRCashBack = textQRCashBack;
    this.textQRPay = textQRPay;
    this.textQRReject = textQRReject;
    this.progressQR = progressQR;
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters, but the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentQrPaymentBinding>inflateInternal(inflater, R.layout.fragment_qr_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with false returns a detached view with no parent layout parameters applied.
    return ViewDataBinding.<FragmentQrPaymentBinding>inflateInternal(inflater, R.layout.fragment_qr_payment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQrPaymentBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_qr_payment; the layout id lets the library
    // map that view to the binding type for this layout.
    return (FragmentQrPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_payment);
  }
}
