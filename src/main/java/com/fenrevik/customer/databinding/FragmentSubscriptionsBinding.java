/*
 * Offers typed access to the subscriptions list layout: a back button, a title and a bindable list
 * controller. The static inflate overloads and bind each fill in the default component when none
 * is given, and each reaches inflateInternal or the base bind with
 * R.layout.fragment_subscriptions. Storing the controller and pushing it to the views is left to
 * the abstract setter, which a subclass implements.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.epoxy.SubscriptionsEpoxyController;

public abstract class FragmentSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass setter stores a controller; the getter returns it as is.
   */
  @Bindable
  protected SubscriptionsEpoxyController mRecyclerController;

  /**
   * The two views must already be typed by the caller; the local field count passes straight to
   * the base class.
   */
  public FragmentSubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  /**
   * The getter reads mRecyclerController, so an implementation has to assign that field.
   */
  public abstract void setRecyclerController(@Nullable SubscriptionsEpoxyController RecyclerController);

  @Nullable
  public SubscriptionsEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  /**
   * If attachToRoot is true the inflated view is added to root; otherwise root supplies only
   * layout parameters.
   */
  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, binding with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, null, false, component);
  }

  /**
   * Valid only for a view inflated from fragment_subscriptions.
   */
  public static FragmentSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscriptionsBinding)bind(component, view, R.layout.fragment_subscriptions);
  }
}
