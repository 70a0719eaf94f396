/*
 * Defines the binding type for the inactive subscription item layout. It exposes five views: an
 * icon, a selected-state image, a detail text, a checked title text and a view named view3. It
 * holds an InactiveSubscriptionModel and a click listener as bindable variables, and leaves both
 * setters abstract for the implementing class. The static inflate and bind helpers tie an instance
 * to R.layout.item_subscription_inactive. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one.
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
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.InactiveSubscriptionModel;

public abstract class ItemSubscriptionInactiveBinding extends ViewDataBinding {
  /**
   * Icon image; the implementing class loads the model's icon string into it.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Located by id; no binding writes to it, so callers set its state directly.
   */
  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextView tvDetail;

  /**
   * Checked text view that receives the model's title.
   */
  @NonNull
  public final AppCompatCheckedTextView tvTitle;

  /**
   * Located by id and passed through unchanged; no binding touches it.
   */
  @NonNull
  public final View view3;

  @Bindable
  protected InactiveSubscriptionModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already cast by the implementing class, in the order of the parameters.
   */
  public ItemSubscriptionInactiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, AppCompatImageView ivSelected, TextView tvDetail,
      AppCompatCheckedTextView tvTitle, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  /**
   * The implementing class's setter raises dirty bit 0x1 and requests a rebind.
   */
  public abstract void setModel(@Nullable InactiveSubscriptionModel Model);

  @Nullable
  public InactiveSubscriptionModel getModel() {
    return mModel;
  }

  /**
   * The implementing class's setter raises dirty bit 0x2 and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemSubscriptionInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ItemSubscriptionInactiveBinding>inflateInternal(inflater, R.layout.item_subscription_inactive, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionInactiveBinding>inflateInternal(inflater, R.layout.item_subscription_inactive, root, attachToRoot, component);
  }

  public static ItemSubscriptionInactiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionInactiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the inactive item layout, so the returned binding is
    // this type.
    return (ItemSubscriptionInactiveBinding)bind(component, view, R.layout.item_subscription_inactive);
  }
}
