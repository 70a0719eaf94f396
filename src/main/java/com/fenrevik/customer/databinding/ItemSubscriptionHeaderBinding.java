/*
 * Defines the binding type for the subscription header item layout. It exposes the layout's detail
 * text view and holds two bindable variables, a HeaderModel and a click listener, and leaves their
 * setters abstract for the implementing class. The static inflate and bind helpers tie an instance
 * to R.layout.item_subscription_header. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.HeaderModel;

public abstract class ItemSubscriptionHeaderBinding extends ViewDataBinding {
  /**
   * Detail text view; the implementing class writes the model's title into it on each binding pass
   * that covers the model.
   */
  @NonNull
  public final TextView tvDetail;

  @Bindable
  protected HeaderModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemSubscriptionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
  }

  /**
   * The implementing class uses this setter to raise the model's dirty bit and request a rebind.
   */
  public abstract void setModel(@Nullable HeaderModel Model);

  @Nullable
  public HeaderModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemSubscriptionHeaderBinding>inflateInternal(inflater, R.layout.item_subscription_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionHeaderBinding>inflateInternal(inflater, R.layout.item_subscription_header, root, attachToRoot, component);
  }

  public static ItemSubscriptionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the header layout, so the returned binding is this
    // type.
    return (ItemSubscriptionHeaderBinding)bind(component, view, R.layout.item_subscription_header);
  }
}
