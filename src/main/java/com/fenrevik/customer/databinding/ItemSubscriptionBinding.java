/*
 * Declares the views and three bindable variables of a subscription row: a K constant, a
 * SubscriptionModel and a click listener. Static inflate and bind methods create or attach the
 * item_subscription layout and cast it to this type. The concrete subclass implements the setters
 * and copies the stored values into the eight view fields. Each getter returns only the last value
 * set, or null before any setter runs.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel;
import com.fenrevik.customer.architecture.presentation.utils.K;

public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExpiration;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatCheckedTextView tvTitle;

  @NonNull
  public final View view3;

  /**
   * Stored by the subclass's setConstant without setting a dirty bit or scheduling a rebind.
   */
  @Bindable
  protected K mConstant;

  /**
   * Source of every text, the icon and the price-dependent visibility and height when the subclass
   * rebinds.
   */
  @Bindable
  protected SubscriptionModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already found by the subclass, so the constructor only stores them.
   * _localFieldCount is forwarded for the base class's observable-field tracking.
   */
  public ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, AppCompatImageView ivSelected, TextView tvDetail, TextView tvExpiration,
      TextView tvPlan, TextView tvPrice, AppCompatCheckedTextView tvTitle, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvDetail = tvDetail;
    this.tvExpiration = tvExpiration;
    this.tvPlan = tvPlan;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Nullable
  public K getConstant() {
    return mConstant;
  }

  @Nullable
  public SubscriptionModel getModel() {
    return mModel;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setConstant(@Nullable K Constant);

  public abstract void setModel(@Nullable SubscriptionModel Model);

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument form but with a component supplied by the caller.
    return (ItemSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used by the overloads that take a parent; the parent is then used for the layout params, and
    // the view is also added to it when attachToRoot is true.
    return (ItemSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  public static ItemSubscriptionBinding bind(@NonNull View view) {
    // Binds an existing view inflated from item_subscription instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }
}
