/*
 * Holds the views of the biometrics screen as final fields, filled once by the subclass's
 * constructor, and gives inflate and bind factories that each end in ViewDataBinding's internal
 * inflate or bind for this layout's id. The fields typed as bindings stand for included layouts,
 * whose inner views are reached through those bindings. Overloads without a component use
 * DataBindingUtil's default component, and the two deprecated ones are where that component is
 * passed on.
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
 * Data-binding base class for activity_biometrics_hugo_pay (no variables); header and progressBar are included layouts.
 */
public abstract class ActivityBiometricsHugoPayBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderWhiteBinding header;

  @NonNull
  public final android.widget.TextView textViewTittleMessage;

  @NonNull
  public final android.widget.LinearLayout linearLayoutError;

  @NonNull
  public final android.widget.TextView buttonEnableBiometrics;

  @NonNull
  public final android.widget.TextView buttonSkipBiometrics;

  @NonNull
  public final ProgressbarBinding progressBar;

  /**
   * Only the subclass builds this, after finding each view; _localFieldCount is the number of
   * observed objects, which it gives as 0.
   */
  protected ActivityBiometricsHugoPayBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHeaderWhiteBinding header, android.widget.TextView textViewTittleMessage, android.widget.LinearLayout linearLayoutError, android.widget.TextView buttonEnableBiometrics, android.widget.TextView buttonSkipBiometrics, ProgressbarBinding progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.textViewTittleMessage = textViewTittleMessage;
    this.linearLayoutError = linearLayoutError;
    this.buttonEnableBiometrics = buttonEnableBiometrics;
    this.buttonSkipBiometrics = buttonSkipBiometrics;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityBiometricsHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is made without a parent, so it gets no layout params from one and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBiometricsHugoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Chains to the deprecated overload, which carries the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricsHugoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns its binding, typed by the type
    // argument.
    return ViewDataBinding.<ActivityBiometricsHugoPayBinding>inflateInternal(inflater, R.layout.activity_biometrics_hugo_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricsHugoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBiometricsHugoPayBinding>inflateInternal(inflater, R.layout.activity_biometrics_hugo_pay, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, for instance by setContentView, rather than
   * inflating a new one.
   */
  public static ActivityBiometricsHugoPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiometricsHugoPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed picks this layout's binding class.
    return (ActivityBiometricsHugoPayBinding)bind(component, view, R.layout.activity_biometrics_hugo_pay);
  }
}
