/*
 * Declares the data binding class for activity_on_boarding_pay_full, with one final field per view
 * that has an id there. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding's own bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 * ActivityOnBoardingPayFullBindingImpl is the subclass that fills these fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenrevik.customer.R;

/**
 * Abstract, so only a subclass that supplies executeBindings and the other ViewDataBinding hooks
 * can be instantiated.
 */
public abstract class ActivityOnBoardingPayFullBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass takes from slot 0 of its mapped bindings array.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ConstraintLayout onBoardingHeader;

  @NonNull
  public final ViewPager2 pagerOnBoarding;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textSkip;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  public ActivityOnBoardingPayFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageButton imageBack, ImageView imageLogo,
      ConstraintLayout onBoardingHeader, ViewPager2 pagerOnBoarding, TabLayout tabIndicator,
      TextView textContinue, TextView textFooter, TextView textLink, TextView textSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageBack = imageBack;
    this.imageLogo = imageLogo;
    this.onBoardingHeader = onBoardingHeader;
    this.pagerOnBoarding = pagerOnBoarding;
    this.tabIndicator = tabIndicator;
    this.textContinue = textContinue;
    this.textFooter = textFooter;
    this.textLink = textLink;
    this.textSkip = textSkip;
  }

  @NonNull
  public static ActivityOnBoardingPayFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnBoardingPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to create for
    // it; the result is typed as this abstract class.
    return ViewDataBinding.<ActivityOnBoardingPayFullBinding>inflateInternal(inflater, R.layout.activity_on_boarding_pay_full, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingPayFullBinding>inflateInternal(inflater, R.layout.activity_on_boarding_pay_full, null, false, component);
  }

  public static ActivityOnBoardingPayFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingPayFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind chooses the binding by layout id; the cast exposes it as this
    // abstract type rather than the subclass.
    return (ActivityOnBoardingPayFullBinding)bind(component, view, R.layout.activity_on_boarding_pay_full);
  }
}
