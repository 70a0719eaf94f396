package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.R;

/**
 * The views of fragment_qr_payment that the code reaches through this binding.
 */
public abstract class FragmentQrPaymentBinding extends ViewDataBinding {
  protected FragmentQrPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentQrPaymentBinding>inflateInternal(inflater, R.layout.fragment_qr_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentQrPaymentBinding>inflateInternal(inflater, R.layout.fragment_qr_payment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQrPaymentBinding bind(@NonNull View view) {
    return (FragmentQrPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_payment);
  }
}
