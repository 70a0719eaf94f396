/*
 * Declares the binding type for layout_panel_qr_payment; it adds no fields or variables, only
 * static inflate and bind factories that each resolve through the default DataBindingComponent.
 */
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
 * The views of layout_panel_qr_payment that the code reaches through this binding.
 */
public abstract class LayoutPanelQrPaymentBinding extends ViewDataBinding {
  protected LayoutPanelQrPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPanelQrPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutPanelQrPaymentBinding>inflateInternal(inflater, R.layout.layout_panel_qr_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPanelQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<LayoutPanelQrPaymentBinding>inflateInternal(inflater, R.layout.layout_panel_qr_payment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPanelQrPaymentBinding bind(@NonNull View view) {
    // The cast assumes the view came from layout_panel_qr_payment.
    return (LayoutPanelQrPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_panel_qr_payment);
  }
}
