/*
 * Binding for the fragment_splash_fun layout that exposes no views, only a SplashFunViewModel
 * variable. Instances come from the inflate overloads, which inflate R.layout.fragment_splash_fun,
 * or from bind for an existing view. The non-deprecated overloads add DataBindingUtil's default
 * component and forward to the deprecated ones. setViewModel is abstract, while getViewModel
 * returns mViewModel directly.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.splashFun.ui.SplashFunViewModel;

public abstract class FragmentSplashFunBinding extends ViewDataBinding {
  @Bindable
  protected SplashFunViewModel mViewModel;

  public FragmentSplashFunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SplashFunViewModel viewModel);

  @Nullable
  public SplashFunViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSplashFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and ends in the two-argument overload, so the layout is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_splash_fun and returns it typed as this binding.
    return ViewDataBinding.<FragmentSplashFunBinding>inflateInternal(inflater, R.layout.fragment_splash_fun, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSplashFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashFunBinding>inflateInternal(inflater, R.layout.fragment_splash_fun, null, false, component);
  }

  public static FragmentSplashFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's bind result, so the view must come from
    // fragment_splash_fun.
    return (FragmentSplashFunBinding)bind(component, view, R.layout.fragment_splash_fun);
  }
}
