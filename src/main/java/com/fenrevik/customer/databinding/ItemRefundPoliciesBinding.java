/*
 * Declares the data-binding contract for the refund-policy item: description and information text
 * views, plus a bindable model and click listener. The setters are abstract, and the concrete
 * subclass implements them so each change turns into a scheduled view refresh. All inflate and
 * bind overloads pass this item's layout id to ViewDataBinding, and the short forms add
 * DataBindingUtil's default component.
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
import com.fenrevik.customer.architecture.features.order.data.models.RefundPoliciesModel;

public abstract class ItemRefundPoliciesBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewInformation;

  @Bindable
  protected RefundPoliciesModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already resolved. The subclass must pass description before information,
   * matching this parameter order.
   */
  public ItemRefundPoliciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDescription, TextView textViewInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDescription = textViewDescription;
    this.textViewInformation = textViewInformation;
  }

  public abstract void setModel(@Nullable RefundPoliciesModel Model);

  @Nullable
  public RefundPoliciesModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemRefundPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only lends its layout params, unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRefundPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRefundPoliciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundPoliciesBinding>inflateInternal(inflater, R.layout.item_refund_policies, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRefundPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefundPoliciesBinding>inflateInternal(inflater, R.layout.item_refund_policies, null, false, component);
  }

  @Deprecated
  public static ItemRefundPoliciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_refund_policies.
    return (ItemRefundPoliciesBinding)bind(component, view, R.layout.item_refund_policies);
  }
}
