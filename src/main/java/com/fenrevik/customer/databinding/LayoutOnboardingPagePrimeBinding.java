package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;

/**
 * Data-binding base for layout_onboarding_page_prime, exposing the single ivBenefit image view.
 */
public abstract class LayoutOnboardingPagePrimeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBenefit;

  /**
   * ivBenefit is final and set once here. The local field count is passed through unchanged.
   */
  public LayoutOnboardingPagePrimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBenefit = ivBenefit;
  }

  public static LayoutOnboardingPagePrimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOnboardingPagePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnboardingPagePrimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from layout_onboarding_page_prime.
    return (LayoutOnboardingPagePrimeBinding)bind(component, view, R.layout.layout_onboarding_page_prime);
  }

  @Deprecated
  @NonNull
  public static LayoutOnboardingPagePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. When attaching, the binding still refers to
    // the inflated layout's views.
    return (LayoutOnboardingPagePrimeBinding)inflateInternal(inflater, R.layout.layout_onboarding_page_prime, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnboardingPagePrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnboardingPagePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout params and stays detached until the caller
    // adds it.
    return (LayoutOnboardingPagePrimeBinding)inflateInternal(inflater, R.layout.layout_onboarding_page_prime, null, false, component);
  }
}
