/*
 * Declares the data binding type for the full onboarding layout, which exposes seven fixed views
 * including two Guidelines, while the Impl subclass supplies the binding behaviour. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the
 * layout_content_onboarding_full resource. The overloads without a component argument pass
 * DataBindingUtil's default component, which may be null. The library resolves the concrete
 * binding from the layout id, so these factories never construct an instance themselves.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class LayoutContentOnboardingFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageContainer;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final ImageView imageHugoPayLogo;

  @NonNull
  public final ImageView rightStroke;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final Guideline textGuideline;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields. Subclasses pass view
   * references already resolved from the inflated hierarchy, in this parameter order.
   */
  public LayoutContentOnboardingFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageContainer, Guideline imageGuideline,
      ImageView imageHugoPayLogo, ImageView rightStroke, TextView textDescription,
      Guideline textGuideline, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.imageGuideline = imageGuideline;
    this.imageHugoPayLogo = imageHugoPayLogo;
    this.rightStroke = rightStroke;
    this.textDescription = textDescription;
    this.textGuideline = textGuideline;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LayoutContentOnboardingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, so callers get the same
    // result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContentOnboardingFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContentOnboardingFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentOnboardingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns the binding the library maps to
    // this layout id. When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<LayoutContentOnboardingFullBinding>inflateInternal(inflater, R.layout.layout_content_onboarding_full, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContentOnboardingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The variant without a parent always inflates detached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<LayoutContentOnboardingFullBinding>inflateInternal(inflater, R.layout.layout_content_onboarding_full, null, false, component);
  }

  @Deprecated
  public static LayoutContentOnboardingFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for an already inflated view using this
    // layout id, and the result is cast to this type.
    return (LayoutContentOnboardingFullBinding)bind(component, view, R.layout.layout_content_onboarding_full);
  }
}
