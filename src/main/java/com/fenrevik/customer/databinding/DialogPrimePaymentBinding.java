/*
 * Declares the data-binding class for the payment dialog layout, holding fifteen of its views as
 * final fields with no bindable variables. The static inflate and bind overloads all pass
 * R.layout.dialog_prime_payment to ViewDataBinding, which resolves that layout to the concrete
 * subclass that fills the fields. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class DialogPrimePaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final AppCompatCheckBox chkTerm;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardDefault;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutPutCard;

  @NonNull
  public final ConstraintLayout lytTerminos;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDescriptionTerms;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPutCard;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPay;

  /**
   * Subclasses pass the view references in this order; _localFieldCount is the number of
   * observable fields the base class tracks, and the concrete subclass passes 0.
   */
  public DialogPrimePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, AppCompatCheckBox chkTerm, ImageView ivCard, ImageView ivCardDefault,
      AppCompatImageView ivIcon, LinearLayout layoutCard, LinearLayout layoutPutCard,
      ConstraintLayout lytTerminos, TextView tvCardNumber, TextView tvDescriptionTerms,
      TextView tvDetail, TextView tvPutCard, TextView tvTerms, TextView tvTitle,
      TextView tvTotalPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.chkTerm = chkTerm;
    this.ivCard = ivCard;
    this.ivCardDefault = ivCardDefault;
    this.ivIcon = ivIcon;
    this.layoutCard = layoutCard;
    this.layoutPutCard = layoutPutCard;
    this.lytTerminos = lytTerminos;
    this.tvCardNumber = tvCardNumber;
    this.tvDescriptionTerms = tvDescriptionTerms;
    this.tvDetail = tvDetail;
    this.tvPutCard = tvPutCard;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTotalPay = tvTotalPay;
  }

  @NonNull
  public static DialogPrimePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-step delegation: this picks the default component, then the component overload inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrimePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout, but root supplies layout parameters and, with attachToRoot true, receives the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrimePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in one step, so the returned
    // object's fields already point into the new view tree.
    return ViewDataBinding.<DialogPrimePaymentBinding>inflateInternal(inflater, R.layout.dialog_prime_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrimePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<DialogPrimePaymentBinding>inflateInternal(inflater, R.layout.dialog_prime_payment, null, false, component);
  }

  public static DialogPrimePaymentBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_prime_payment, such as one found in an existing
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrimePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout ID; the cast relies on view being the
    // root of dialog_prime_payment.
    return (DialogPrimePaymentBinding)bind(component, view, R.layout.dialog_prime_payment);
  }
}
