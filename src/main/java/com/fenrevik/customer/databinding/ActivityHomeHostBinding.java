/*
 * Declares the data-binding class for the home host screen: final fields for the bottom
 * navigation, user photo, fragment container, guest image and exchange-rate views, plus a bindable
 * view-model slot. The static inflate and bind methods all delegate to the data binding library
 * with this layout's resource ID. setViewModel is abstract, so a concrete subclass supplied
 * through the library does the actual binding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.home.HomeHostViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHomeHostBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CircleImageView circleImageViewUserPhoto;

  @NonNull
  public final FragmentContainerView homeNavigationHostFragment;

  @NonNull
  public final ImageView imageViewGuessUser;

  @NonNull
  public final LinearLayoutCompat linearExchangeRate;

  @NonNull
  public final TextView tvExchangeRate;

  /**
   * getViewModel returns whatever this field holds; it starts null, and since the setter is
   * abstract it is written only outside this class.
   */
  @Bindable
  protected HomeHostViewModel mViewModel;

  /**
   * Forwards the component, root and local field count to ViewDataBinding; the views are looked up
   * by the caller, and this only stores them.
   */
  public ActivityHomeHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, CircleImageView circleImageViewUserPhoto,
      FragmentContainerView homeNavigationHostFragment, ImageView imageViewGuessUser,
      LinearLayoutCompat linearExchangeRate, TextView tvExchangeRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.circleImageViewUserPhoto = circleImageViewUserPhoto;
    this.homeNavigationHostFragment = homeNavigationHostFragment;
    this.imageViewGuessUser = imageViewGuessUser;
    this.linearExchangeRate = linearExchangeRate;
    this.tvExchangeRate = tvExchangeRate;
  }

  public abstract void setViewModel(@Nullable HomeHostViewModel viewModel);

  @Nullable
  public HomeHostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set in DataBindingUtil, so both non-deprecated overloads end in
    // the deprecated ones that take the component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach to inflateInternal, which inflates activity_home_host and
    // returns the binding for it.
    return ViewDataBinding.<ActivityHomeHostBinding>inflateInternal(inflater, R.layout.activity_home_host, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeHostBinding>inflateInternal(inflater, R.layout.activity_home_host, root, attachToRoot, component);
  }

  public static ActivityHomeHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to create for the view; the result
    // is then cast to this type.
    return (ActivityHomeHostBinding)bind(component, view, R.layout.activity_home_host);
  }
}
