/*
 * Declares the data-binding class for the forgot-PIN pay-full layout, exposing its toolbar, back
 * button, recovery text view, sliding root and included panel as fields. The inflate and bind
 * overloads all end in ViewDataBinding helpers keyed on R.layout.activity_forgot_pin_pay_full,
 * which create the concrete subclass for that layout. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(), while those taking one are deprecated.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public abstract class ActivityForgotPinPayFullBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonRecoveryPassword;

  @NonNull
  public final LayoutPanelSlideForgotPinBinding forgotPinPanel;

  @NonNull
  public final ImageButton imageBackForgotPin;

  @NonNull
  public final SlidingUpPanelLayout slidingLayoutForgotPin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Passes the binding component, root and count of observed local fields to ViewDataBinding
   * before storing the view references that the subclass has already resolved.
   */
  public ActivityForgotPinPayFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonRecoveryPassword, LayoutPanelSlideForgotPinBinding forgotPinPanel,
      ImageButton imageBackForgotPin, SlidingUpPanelLayout slidingLayoutForgotPin, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecoveryPassword = buttonRecoveryPassword;
    this.forgotPinPanel = forgotPinPanel;
    this.imageBackForgotPin = imageBackForgotPin;
    this.slidingLayoutForgotPin = slidingLayoutForgotPin;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityForgotPinPayFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, leaving the tree unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPinPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPinPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityForgotPinPayFullBinding>inflateInternal(inflater, R.layout.activity_forgot_pin_pay_full, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPinPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPinPayFullBinding>inflateInternal(inflater, R.layout.activity_forgot_pin_pay_full, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, using the default component.
   */
  public static ActivityForgotPinPayFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPinPayFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind selects the binding for the given layout ID; the cast
    // assumes the view tree came from this layout.
    return (ActivityForgotPinPayFullBinding)bind(component, view, R.layout.activity_forgot_pin_pay_full);
  }
}
