/*
 * Defines the typed handle for the pay_full_activate_card_errors data-binding layout, holding a
 * back-button image, a title text and a ConstraintLayout as public fields. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's ID. When
 * the caller gives no component, DataBindingUtil's default component is filled in, so the short
 * and component-taking forms yield the same kind of object.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class PayFullActivateCardErrorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout ui;

  /**
   * Passes the binding component, root view and local field count through to ViewDataBinding, then
   * keeps the three view references.
   */
  public PayFullActivateCardErrorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBackButton, TextView txtTitle, ConstraintLayout ui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackButton = imgBackButton;
    this.txtTitle = txtTitle;
    this.ui = ui;
  }

  @NonNull
  public static PayFullActivateCardErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayFullActivateCardErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<PayFullActivateCardErrorsBinding>inflateInternal(inflater, R.layout.pay_full_activate_card_errors, null, false, component);
  }

  @NonNull
  public static PayFullActivateCardErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayFullActivateCardErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, which then must be non-null.
    return ViewDataBinding.<PayFullActivateCardErrorsBinding>inflateInternal(inflater, R.layout.pay_full_activate_card_errors, root, attachToRoot, component);
  }

  public static PayFullActivateCardErrorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayFullActivateCardErrorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding tied to this view and layout ID, then narrows the
    // result to this type.
    return (PayFullActivateCardErrorsBinding)bind(component, view, R.layout.pay_full_activate_card_errors);
  }
}
