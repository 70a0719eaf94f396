/*
 * Declares the data-binding class for the fragment_pay_full_home_menu layout. It holds two image
 * views and three text views as public fields and offers static inflate and bind overloads.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent and
 * forward to deprecated variants. Those variants pass this layout's id to ViewDataBinding, which
 * creates the concrete binding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentPayFullHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDraggable;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView menuCash;

  @NonNull
  public final TextView menuPayments;

  @NonNull
  public final TextView menuRecharge;

  /**
   * Views are passed in already resolved; _localFieldCount goes to ViewDataBinding, which uses it
   * to size its observable-field tracking.
   */
  public FragmentPayFullHomeMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageDraggable, ImageView imageLogo, TextView menuCash,
      TextView menuPayments, TextView menuRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDraggable = imageDraggable;
    this.imageLogo = imageLogo;
    this.menuCash = menuCash;
    this.menuPayments = menuPayments;
    this.menuRecharge = menuRecharge;
  }

  @NonNull
  public static FragmentPayFullHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayFullHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the caller places the returned root.
    return ViewDataBinding.<FragmentPayFullHomeMenuBinding>inflateInternal(inflater, R.layout.fragment_pay_full_home_menu, null, false, component);
  }

  @NonNull
  public static FragmentPayFullHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayFullHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayFullHomeMenuBinding>inflateInternal(inflater, R.layout.fragment_pay_full_home_menu, root, attachToRoot, component);
  }

  public static FragmentPayFullHomeMenuBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayFullHomeMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the library creates, and the result is cast to this
    // abstract type.
    return (FragmentPayFullHomeMenuBinding)bind(component, view, R.layout.fragment_pay_full_home_menu);
  }
}
