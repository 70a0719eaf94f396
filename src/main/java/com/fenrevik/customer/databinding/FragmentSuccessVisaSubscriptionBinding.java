/*
 * Declares the view holder for the visa subscription success layout. It exposes two views as
 * public final fields and offers static inflate and bind helpers. Each helper delegates to
 * ViewDataBinding with this layout's resource id, using the default binding component when none is
 * given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Abstract base; a concrete subclass supplies the constructor arguments and the update logic.
 */
public abstract class FragmentSuccessVisaSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSeeBenefits;

  @NonNull
  public final TextView congratsTextView;

  /**
   * Stores the two views handed in by the subclass; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public FragmentSuccessVisaSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSeeBenefits, TextView congratsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeBenefits = btnSeeBenefits;
    this.congratsTextView = congratsTextView;
  }

  /**
   * Forwards to the four-argument inflate with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentSuccessVisaSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the two-argument inflate with DataBindingUtil's default component; that overload
   * inflates without a parent and does not attach.
   */
  @NonNull
  public static FragmentSuccessVisaSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view, forwarding with the default component.
   */
  public static FragmentSuccessVisaSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessVisaSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id under the given parent, attaching only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSuccessVisaSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_success_visa_subscription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessVisaSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessVisaSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_success_visa_subscription, null, false, component);
  }

  @Deprecated
  public static FragmentSuccessVisaSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view to this layout id and casts the result to this type.
    return (FragmentSuccessVisaSubscriptionBinding)bind(component, view, R.layout.fragment_success_visa_subscription);
  }
}
