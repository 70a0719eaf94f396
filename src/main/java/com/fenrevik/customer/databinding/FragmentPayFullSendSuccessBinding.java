/*
 * Holds the seven views of the fragment_pay_full_send_success layout as final fields and provides
 * static factories that either inflate the layout or bind an existing view of it. Each inflate
 * overload reaches ViewDataBinding.inflateInternal and each bind overload reaches the inherited
 * bind, with this layout's id, supplying the default binding component when none is given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Abstract: instances come only from the inflate and bind factories, never from direct
 * construction.
 */
public abstract class FragmentPayFullSendSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSendSuccessContainer;

  @NonNull
  public final ImageView imageSendSuccessLogo;

  @NonNull
  public final TextView textSendSuccessClose;

  @NonNull
  public final TextView textSendSuccessDetail;

  @NonNull
  public final TextView textSendSuccessMessage;

  @NonNull
  public final TextView textSendSuccessThanks;

  @NonNull
  public final TextView textSendSuccessTitle;

  /**
   * Views arrive in the alphabetical order of their field names and are stored as they are;
   * _localFieldCount goes to ViewDataBinding as its number of observable fields.
   */
  public FragmentPayFullSendSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSendSuccessContainer, ImageView imageSendSuccessLogo,
      TextView textSendSuccessClose, TextView textSendSuccessDetail,
      TextView textSendSuccessMessage, TextView textSendSuccessThanks,
      TextView textSendSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSendSuccessContainer = imageSendSuccessContainer;
    this.imageSendSuccessLogo = imageSendSuccessLogo;
    this.textSendSuccessClose = textSendSuccessClose;
    this.textSendSuccessDetail = textSendSuccessDetail;
    this.textSendSuccessMessage = textSendSuccessMessage;
    this.textSendSuccessThanks = textSendSuccessThanks;
    this.textSendSuccessTitle = textSendSuccessTitle;
  }

  /**
   * Inflates with no parent, so LayoutParams on the layout's root are not applied.
   */
  @NonNull
  public static FragmentPayFullSendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the LayoutParams; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPayFullSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout's id and the component to inflateInternal, which returns the binding mapped
   * to that id.
   */
  @NonNull
  @Deprecated
  public static FragmentPayFullSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayFullSendSuccessBinding>inflateInternal(inflater, R.layout.fragment_pay_full_send_success, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentPayFullSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayFullSendSuccessBinding>inflateInternal(inflater, R.layout.fragment_pay_full_send_success, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static FragmentPayFullSendSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the inherited bind returning the binding mapped to this layout id.
   */
  @Deprecated
  public static FragmentPayFullSendSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPayFullSendSuccessBinding)bind(component, view, R.layout.fragment_pay_full_send_success);
  }
}
