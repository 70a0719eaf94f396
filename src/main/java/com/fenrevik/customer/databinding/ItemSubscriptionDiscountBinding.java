/*
 * Defines the binding type for the subscription discount item layout. It exposes the layout's card
 * view and holds two bindable variables, a string label model and a click listener, and leaves
 * their setters abstract for the implementing class. The static inflate and bind helpers attach an
 * instance to views from R.layout.item_subscription_discount. The overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.data.models.LabelModel;

public abstract class ItemSubscriptionDiscountBinding extends ViewDataBinding {
  /**
   * Card view located in the layout by its id; it is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Current label model; getModel reads it and the implementing class's setModel writes it.
   */
  @Bindable
  protected LabelModel<String> mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemSubscriptionDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * The implementing class uses this setter to mark the model dirty and request a rebind.
   */
  public abstract void setModel(@Nullable LabelModel<String> Model);

  @Nullable
  public LabelModel<String> getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemSubscriptionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemSubscriptionDiscountBinding>inflateInternal(inflater, R.layout.item_subscription_discount, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionDiscountBinding>inflateInternal(inflater, R.layout.item_subscription_discount, root, attachToRoot, component);
  }

  public static ItemSubscriptionDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout, so the returned binding is this type.
    return (ItemSubscriptionDiscountBinding)bind(component, view, R.layout.item_subscription_discount);
  }
}
