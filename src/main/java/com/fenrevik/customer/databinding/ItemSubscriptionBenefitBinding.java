/*
 * Declares the views and bindable variables of a benefit row, together with the static ways to
 * create it. inflate and bind load or attach the item_subscription_benefit layout and cast the
 * result to this type. The concrete subclass implements setModel and setOnClickListener and turns
 * the stored mModel and mOnClickListener into view content. Callers set the variables after
 * creating the binding, and the getters return only what was last stored.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.data.OptionModel;

public abstract class ItemSubscriptionBenefitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final AppCompatCheckedTextView tvTitle;

  @NonNull
  public final View view3;

  /**
   * Read by the subclass when it rebinds; null until setModel is called.
   */
  @Bindable
  protected OptionModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views the subclass has already found. _localFieldCount is how many observable fields
   * the base class tracks.
   */
  public ItemSubscriptionBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCard, AppCompatImageView ivSelected, TextView tvCardNumber,
      AppCompatCheckedTextView tvTitle, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivSelected = ivSelected;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Nullable
  public OptionModel getModel() {
    return mModel;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setModel(@Nullable OptionModel Model);

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @NonNull
  public static ItemSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, the same as the one-argument form but with a
    // component chosen by the caller.
    return (ItemSubscriptionBenefitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_benefit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSubscriptionBenefitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_benefit, root, attachToRoot, component);
  }

  public static ItemSubscriptionBenefitBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_subscription_benefit instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionBenefitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubscriptionBenefitBinding)bind(component, view, R.layout.item_subscription_benefit);
  }
}
