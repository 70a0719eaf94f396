/*
 * Declares the data-binding class for the VIP code dialog layout, holding eight of its views,
 * including the EditText edtCode, as final fields with no bindable variables. The inflate and bind
 * overloads all pass R.layout.dialog_prime_vip_code to ViewDataBinding, which resolves the binding
 * class that fills these fields. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class DialogPrimeVipCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout contentCode;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout passcodeContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view references arrive in this order from the subclass, after the base class records the
   * root and the count of observed fields.
   */
  public DialogPrimeVipCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, FrameLayout contentCode, EditText edtCode, AppCompatImageView ivIcon,
      LinearLayout passcodeContainer, TextView tvMessage, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.contentCode = contentCode;
    this.edtCode = edtCode;
    this.ivIcon = ivIcon;
    this.passcodeContainer = passcodeContainer;
    this.tvMessage = tvMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPrimeVipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrimeVipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrimeVipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, so the fields already point into the new view tree when this
    // returns.
    return ViewDataBinding.<DialogPrimeVipCodeBinding>inflateInternal(inflater, R.layout.dialog_prime_vip_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrimeVipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach return an unattached view, for example to set as dialog
    // content.
    return ViewDataBinding.<DialogPrimeVipCodeBinding>inflateInternal(inflater, R.layout.dialog_prime_vip_code, null, false, component);
  }

  public static DialogPrimeVipCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrimeVipCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_prime_vip_code.
    return (DialogPrimeVipCodeBinding)bind(component, view, R.layout.dialog_prime_vip_code);
  }
}
