/*
 * Exposes the views of the fragment_onboarbing_hugo_prime layout as final fields and offers static
 * factories that inflate that layout or bind a view that already holds it. Every inflate and bind
 * overload passes R.layout.fragment_onboarbing_hugo_prime to the data binding library, with the
 * default binding component unless one is given. The library returns the concrete subclass, which
 * fills these fields through the constructor. The progress area is held as its own nested
 * ProgressbarBinding rather than as a plain view.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Data binding for fragment_onboarbing_hugo_prime.
 */
public abstract class FragmentOnboarbingHugoPrimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOnboarding;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout containerIndicador;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPageMessage;

  @NonNull
  public final LinearLayout llVisaCode;

  @NonNull
  public final TextView tvVisaCode;

  @NonNull
  public final TextView tvVisaCodeAction;

  @NonNull
  public final Button btnSubscribe;

  /**
   * Nested binding for the included progress layout. The concrete subclass wraps that view only
   * when it was found; otherwise this field is null.
   */
  @NonNull
  public final ProgressbarBinding contentProgress;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view as
   * given. Subclasses supply the views they looked up by id.
   */
  public FragmentOnboarbingHugoPrimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView tvTitle, TextView tvTitleOnboarding, ViewPager2 viewPager, LinearLayout containerIndicador, TextView tvPageTitle, TextView tvPageMessage, LinearLayout llVisaCode, TextView tvVisaCode, TextView tvVisaCodeAction, Button btnSubscribe, ProgressbarBinding contentProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.tvTitleOnboarding = tvTitleOnboarding;
    this.viewPager = viewPager;
    this.containerIndicador = containerIndicador;
    this.tvPageTitle = tvPageTitle;
    this.tvPageMessage = tvPageMessage;
    this.llVisaCode = llVisaCode;
    this.tvVisaCode = tvVisaCode;
    this.tvVisaCodeAction = tvVisaCodeAction;
    this.btnSubscribe = btnSubscribe;
    this.contentProgress = contentProgress;
  }

  @NonNull
  public static FragmentOnboarbingHugoPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that names the layout, so every inflation path uses the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboarbingHugoPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboarbingHugoPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboarbingHugoPrimeBinding>inflateInternal(inflater, R.layout.fragment_onboarbing_hugo_prime, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboarbingHugoPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout_ attributes are not applied until the
    // view is added to some parent.
    return ViewDataBinding.<FragmentOnboarbingHugoPrimeBinding>inflateInternal(inflater, R.layout.fragment_onboarbing_hugo_prime, null, false, component);
  }

  public static FragmentOnboarbingHugoPrimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboarbingHugoPrimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result. The view must already hold
    // this layout.
    return (FragmentOnboarbingHugoPrimeBinding)bind(component, view, R.layout.fragment_onboarbing_hugo_prime);
  }
}
