/*
 * Declares the binding type for layout_panel_qr_reject, with no fields or variables of its own;
 * static inflate and bind factories create or attach it using the default DataBindingComponent.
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
 * The views of layout_panel_qr_reject that the code reaches through this binding.
 */
public abstract class LayoutPanelQrRejectBinding extends ViewDataBinding {
  protected LayoutPanelQrRejectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPanelQrRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<LayoutPanelQrRejectBinding>inflateInternal(inflater, R.layout.layout_panel_qr_reject, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPanelQrRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params go unresolved.
    return ViewDataBinding.<LayoutPanelQrRejectBinding>inflateInternal(inflater, R.layout.layout_panel_qr_reject, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPanelQrRejectBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from layout_panel_qr_reject.
    return (LayoutPanelQrRejectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_panel_qr_reject);
  }
}
