/*
 * Declares the typed view fields and a bindable SuccessNormalStyleViewModel slot for the
 * success-normal-style layout, and leaves setViewModel to a concrete subclass. Every static bind
 * and inflate method ends in ViewDataBinding's bind or inflateInternal with this layout's ID and
 * casts the result. The non-deprecated methods only supply DataBindingUtil's default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.success.ui.successNormalStyle.SuccessNormalStyleViewModel;

public abstract class FragmentSuccessNormalStyleBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final LottieAnimationView lottieCover;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewGreeting;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected SuccessNormalStyleViewModel mViewModel;

  /**
   * The view arguments arrive already located in the inflated layout, and _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  public FragmentSuccessNormalStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonFirst, Button buttonSecond, Guideline guideline6,
      Guideline guideline7, ImageView imageViewCover, LottieAnimationView lottieCover,
      TextView textViewDescription, TextView textViewGreeting, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageViewCover = imageViewCover;
    this.lottieCover = lottieCover;
    this.textViewDescription = textViewDescription;
    this.textViewGreeting = textViewGreeting;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract, so the layout-specific subclass decides how a new model reaches the views; the
   * argument may be null.
   */
  public abstract void setViewModel(@Nullable SuccessNormalStyleViewModel viewModel);

  @Nullable
  public SuccessNormalStyleViewModel getViewModel() {
    // Returns the last stored model, or null if none has been stored.
    return mViewModel;
  }

  public static FragmentSuccessNormalStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuccessNormalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass its own binding component instead of the default
   * one.
   */
  @Deprecated
  public static FragmentSuccessNormalStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSuccessNormalStyleBinding)bind(component, view, R.layout.fragment_success_normal_style);
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessNormalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSuccessNormalStyleBinding)inflateInternal(inflater, R.layout.fragment_success_normal_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessNormalStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessNormalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false inflates the layout on its own, so the caller must add it to a
    // view tree.
    return (FragmentSuccessNormalStyleBinding)inflateInternal(inflater, R.layout.fragment_success_normal_style, null, false, component);
  }
}
