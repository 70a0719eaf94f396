/*
 * Base type for the payment-plan list item: it holds the four child views, the bound
 * PaymentPlanModel and click listener, and factory methods. Each bind and inflate overload without
 * a component fetches DataBindingUtil's default component and delegates to the overload that takes
 * one. That overload ties the result to the item_prime_payment_type layout and casts it to this
 * type. The setters are abstract, so a subclass decides how new values reach the views; the
 * getters just return the last stored field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanModel;

public abstract class ItemPrimePaymentTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AppCompatCheckedTextView tvTitle;

  @Bindable
  protected PaymentPlanModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemPrimePaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSelected, TextView tvDetail, AppCompatCheckedTextView tvTitle) {
    // _localFieldCount is forwarded unchanged as the number of observable slots a subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  public static ItemPrimePaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimePaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimePaymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout ID tells the binding machinery which binding to
    // build for it.
    return (ItemPrimePaymentTypeBinding)bind(component, view, R.layout.item_prime_payment_type);
  }

  @Deprecated
  @NonNull
  public static ItemPrimePaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the caller decides whether the new view
    // joins root at once.
    return (ItemPrimePaymentTypeBinding)inflateInternal(inflater, R.layout.item_prime_payment_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimePaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrimePaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and the caller must add it to
    // a parent.
    return (ItemPrimePaymentTypeBinding)inflateInternal(inflater, R.layout.item_prime_payment_type, null, false, component);
  }

  public abstract void setModel(@Nullable PaymentPlanModel model);

  @Nullable
  public PaymentPlanModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
