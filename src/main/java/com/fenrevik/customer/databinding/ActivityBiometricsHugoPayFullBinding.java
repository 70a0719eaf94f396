/*
 * Holds the views of the full biometrics screen as final fields: a back image, title, error area,
 * enable text, skip button and a progress bar, all plain widgets with no included layouts. The
 * subclass finds the views and passes them to the constructor once. The static inflate and bind
 * factories all end in ViewDataBinding's internal inflate or bind for this layout's id; the forms
 * without a component use DataBindingUtil's default component, and only the deprecated ones take
 * one.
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
 * Data-binding base class for activity_biometrics_hugo_pay_full (no variables).
 */
public abstract class ActivityBiometricsHugoPayFullBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView biometricsBackImage;

  @NonNull
  public final android.widget.TextView biometricsTitleText;

  @NonNull
  public final android.widget.LinearLayout biometricsErrorLayout;

  @NonNull
  public final android.widget.TextView biometricsEnableText;

  @NonNull
  public final android.widget.TextView biometricsSkipButton;

  @NonNull
  public final android.widget.ProgressBar biometricsProgress;

  /**
   * _localFieldCount counts observed objects; with no variables the subclass passes 0.
   */
  protected ActivityBiometricsHugoPayFullBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView biometricsBackImage, android.widget.TextView biometricsTitleText, android.widget.LinearLayout biometricsErrorLayout, android.widget.TextView biometricsEnableText, android.widget.TextView biometricsSkipButton, android.widget.ProgressBar biometricsProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricsBackImage = biometricsBackImage;
    this.biometricsTitleText = biometricsTitleText;
    this.biometricsErrorLayout = biometricsErrorLayout;
    this.biometricsEnableText = biometricsEnableText;
    this.biometricsSkipButton = biometricsSkipButton;
    this.biometricsProgress = biometricsProgress;
  }

  @NonNull
  public static ActivityBiometricsHugoPayFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the view is detached and has no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBiometricsHugoPayFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Chains to the deprecated four-argument form, carrying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricsHugoPayFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root as it is inflated.
    return ViewDataBinding.<ActivityBiometricsHugoPayFullBinding>inflateInternal(inflater, R.layout.activity_biometrics_hugo_pay_full, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricsHugoPayFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityBiometricsHugoPayFullBinding>inflateInternal(inflater, R.layout.activity_biometrics_hugo_pay_full, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBiometricsHugoPayFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiometricsHugoPayFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's binding class, so the cast holds.
    return (ActivityBiometricsHugoPayFullBinding)bind(component, view, R.layout.activity_biometrics_hugo_pay_full);
  }
}
