/*
 * Declares the three text views of fragment_qr_success and the static entry points that inflate or
 * bind that layout. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin. Those twins then call ViewDataBinding.inflateInternal or bind with the
 * layout id. As a result, every path ends in the library choosing the concrete binding for
 * fragment_qr_success.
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
 * Data-binding base class for fragment_qr_success (no variables).
 */
public abstract class FragmentQrSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textQRSuccessWho;

  @NonNull
  public final android.widget.TextView textQRSuccessDetail;

  @NonNull
  public final android.widget.TextView textQRSuccessBack;

  /**
   * The views are stored by position, so the order of the arguments must match the order of the
   * fields.
   */
  protected FragmentQrSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textQRSuccessWho, android.widget.TextView textQRSuccessDetail, android.widget.TextView textQRSuccessBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textQRSuccessWho = textQRSuccessWho;
    this.textQRSuccessDetail = textQRSuccessDetail;
    this.textQRSuccessBack = textQRSuccessBack;
  }

  @NonNull
  public static FragmentQrSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates with a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, so a null here means no custom binding component
    // is used.
    return ViewDataBinding.<FragmentQrSuccessBinding>inflateInternal(inflater, R.layout.fragment_qr_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the root is null and attachment is false, the view comes back detached, with no
    // parent layout parameters applied.
    return ViewDataBinding.<FragmentQrSuccessBinding>inflateInternal(inflater, R.layout.fragment_qr_success, null, false, component);
  }

  public static FragmentQrSuccessBinding bind(@NonNull View view) {
    // Forwards with the default component, so callers of this overload do not depend on a
    // deprecated method.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id, and the cast narrows it to this
    // type.
    return (FragmentQrSuccessBinding)bind(component, view, R.layout.fragment_qr_success);
  }
}
