/*
 * Gives typed access to the subscription-benefits screen: the back button and title views become
 * public final fields, and a list controller is held as a bindable property. Callers get an
 * instance from an inflate overload, or from bind on a view already inflated from this layout.
 * Each overload ends at inflateInternal or the base bind with
 * R.layout.fragment_subscription_benefits, so the layout id is fixed here. Storing the controller
 * and pushing it into the views is left to the subclass setter.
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
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.epoxy.SuscriptionBenefitsEpoxyController;

public abstract class FragmentSubscriptionBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the getter below and written only through the subclass setter; it stays null until a
   * controller is set.
   */
  @Bindable
  protected SuscriptionBenefitsEpoxyController mRecyclerController;

  /**
   * The views arrive already cast by the caller; the local field count goes straight to the base
   * class.
   */
  public FragmentSubscriptionBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mRecyclerController so that getRecyclerController
   * returns it.
   */
  public abstract void setRecyclerController(@Nullable SuscriptionBenefitsEpoxyController RecyclerController);

  @Nullable
  public SuscriptionBenefitsEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root has no layout parameters from a container.
   */
  @NonNull
  public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionBenefitsBinding>inflateInternal(inflater, R.layout.fragment_subscription_benefits, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionBenefitsBinding>inflateInternal(inflater, R.layout.fragment_subscription_benefits, null, false, component);
  }

  /**
   * Expects the root of a hierarchy inflated from fragment_subscription_benefits.
   */
  public static FragmentSubscriptionBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubscriptionBenefitsBinding)bind(component, view, R.layout.fragment_subscription_benefits);
  }
}
