/*
 * Binds the seven views of the fragment_pay_full_request_success layout, two images and five text
 * views, to public final fields. Static inflate and bind methods supply the default component when
 * none is given and hand the layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The abstract constructor only stores the views it receives. Callers reach
 * the views through the fields after one of the factory methods returns.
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
 * Instances come from the static factories, since the constructor expects every view to be already
 * located.
 */
public abstract class FragmentPayFullRequestSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRequestSuccessContainer;

  @NonNull
  public final ImageView imageRequestSuccessLogo;

  @NonNull
  public final TextView textRequestSuccessDetail;

  @NonNull
  public final TextView textRequestSuccessMessage;

  @NonNull
  public final TextView textRequestSuccessNew;

  @NonNull
  public final TextView textRequestSuccessThanks;

  @NonNull
  public final TextView textRequestSuccessTitle;

  /**
   * The seven views are taken in alphabetical order of their names. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  public FragmentPayFullRequestSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageRequestSuccessContainer,
      ImageView imageRequestSuccessLogo, TextView textRequestSuccessDetail,
      TextView textRequestSuccessMessage, TextView textRequestSuccessNew,
      TextView textRequestSuccessThanks, TextView textRequestSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRequestSuccessContainer = imageRequestSuccessContainer;
    this.imageRequestSuccessLogo = imageRequestSuccessLogo;
    this.textRequestSuccessDetail = textRequestSuccessDetail;
    this.textRequestSuccessMessage = textRequestSuccessMessage;
    this.textRequestSuccessNew = textRequestSuccessNew;
    this.textRequestSuccessThanks = textRequestSuccessThanks;
    this.textRequestSuccessTitle = textRequestSuccessTitle;
  }

  @NonNull
  public static FragmentPayFullRequestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayFullRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent resolves the root's layout params, and attachToRoot true also adds the inflated
    // root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayFullRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the success layout's resource id, so the inflated tree must contain all seven views for
    // the binding to be built.
    return (FragmentPayFullRequestSuccessBinding)ViewDataBinding.<FragmentPayFullRequestSuccessBinding>inflateInternal(inflater, R.layout.fragment_pay_full_request_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayFullRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (FragmentPayFullRequestSuccessBinding)ViewDataBinding.<FragmentPayFullRequestSuccessBinding>inflateInternal(inflater, R.layout.fragment_pay_full_request_success, null, false, component);
  }

  public static FragmentPayFullRequestSuccessBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one. The view should be the root of
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayFullRequestSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component comes first in ViewDataBinding's static bind, and the layout id decides which
    // binding type is built.
    return (FragmentPayFullRequestSuccessBinding)bind(component, view, R.layout.fragment_pay_full_request_success);
  }
}
