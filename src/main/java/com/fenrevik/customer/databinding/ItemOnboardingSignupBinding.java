/*
 * Declares the typed view fields of the onboarding slide item layout: a guideline, a slide image,
 * the root constraint layout and two text views. Every inflate and bind overload ends in the
 * ViewDataBinding helpers, which pick the concrete subclass by the layout id. The overloads
 * without a component argument fill it in from DataBindingUtil's default component. The class
 * declares no bindable variables, so it only gives access to views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ItemOnboardingSignupBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final ConstraintLayout masterwelcome;

  @NonNull
  public final TextView txtMensajeOnboarding;

  @NonNull
  public final TextView txtTitleOnboarding;

  /**
   * _localFieldCount tells the base class how many observable registration slots to reserve. The
   * subclass passes 0 because nothing in this layout is observed.
   */
  public ItemOnboardingSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imgSlide, ConstraintLayout masterwelcome,
      TextView txtMensajeOnboarding, TextView txtTitleOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imgSlide = imgSlide;
    this.masterwelcome = masterwelcome;
    this.txtMensajeOnboarding = txtMensajeOnboarding;
    this.txtTitleOnboarding = txtTitleOnboarding;
  }

  @NonNull
  public static ItemOnboardingSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default binding component added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnboardingSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_onboarding_signup and returns the binding that
    // matches that layout. The generic type argument only casts the result to this class.
    return ViewDataBinding.<ItemOnboardingSignupBinding>inflateInternal(inflater, R.layout.item_onboarding_signup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the root
    // view to a hierarchy.
    return ViewDataBinding.<ItemOnboardingSignupBinding>inflateInternal(inflater, R.layout.item_onboarding_signup, null, false, component);
  }

  public static ItemOnboardingSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against R.layout.item_onboarding_signup. The cast assumes the
    // view was inflated from that layout.
    return (ItemOnboardingSignupBinding)bind(component, view, R.layout.item_onboarding_signup);
  }
}
