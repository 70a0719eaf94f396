/*
 * Declares the data-binding class for the payment plan dialog: six views as final fields plus one
 * bindable variable, a PaymentPlanEpoxyController kept in mRecyclerController. The setter is
 * abstract so the concrete subclass can mark the variable dirty and schedule a rebind, while the
 * getter only reads the field. The inflate and bind overloads pass
 * R.layout.dialog_prime_payment_plan to ViewDataBinding, which returns that subclass.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyController;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class DialogPrimePaymentPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout lnButtons;

  @NonNull
  public final ShimmerEpoxyRecyclerView rvPaymentType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setRecyclerController runs, so getRecyclerController can return null.
   */
  @Bindable
  protected PaymentPlanEpoxyController mRecyclerController;

  /**
   * The concrete subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  public DialogPrimePaymentPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnOk, AppCompatImageView ivIcon,
      LinearLayout lnButtons, ShimmerEpoxyRecyclerView rvPaymentType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.lnButtons = lnButtons;
    this.rvPaymentType = rvPaymentType;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the controller and request a rebind; the view is updated later by
   * executeBindings, not inside this call.
   */
  public abstract void setRecyclerController(@Nullable PaymentPlanEpoxyController recyclerController);

  @Nullable
  public PaymentPlanEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  @NonNull
  public static DialogPrimePaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrimePaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrimePaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, so the returned binding's fields already point into the new
    // tree, while the controller is still unset.
    return ViewDataBinding.<DialogPrimePaymentPlanBinding>inflateInternal(inflater, R.layout.dialog_prime_payment_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrimePaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the view comes back unattached.
    return ViewDataBinding.<DialogPrimePaymentPlanBinding>inflateInternal(inflater, R.layout.dialog_prime_payment_plan, null, false, component);
  }

  public static DialogPrimePaymentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrimePaymentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_prime_payment_plan.
    return (DialogPrimePaymentPlanBinding)bind(component, view, R.layout.dialog_prime_payment_plan);
  }
}
