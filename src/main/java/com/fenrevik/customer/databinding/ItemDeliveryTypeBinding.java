/*
 * Declares typed view handles and two bindable variables, a GroupDeliveryTypesModel and a click
 * listener, for the item_delivery_type layout, along with static factories to inflate or bind it.
 * The constructor only stores the views it is given. setModel and setOnClickListener are abstract
 * so a subclass can record its own dirty state, while the getters just return the protected
 * fields. Every inflate and bind overload ends in an inflateInternal or bind call on
 * R.layout.item_delivery_type, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.GroupDeliveryTypesModel;

public abstract class ItemDeliveryTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnImmediateDelivery;

  @NonNull
  public final MaterialCardView cardViewImmediateDelivery;

  @NonNull
  public final MaterialCardView cardViewScheduledDelivery;

  @NonNull
  public final MaterialCardView cardViewTakeout;

  @NonNull
  public final ImageView imageChangeDeliveryMethod;

  @NonNull
  public final ImageView imageChangeScheduleOrder;

  @NonNull
  public final ImageView imageMoreLocations;

  @NonNull
  public final LinearLayout linearLayoutDeliveryType;

  @NonNull
  public final TextView scheduleTileTextView;

  @Bindable
  protected GroupDeliveryTypesModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount passes straight to the base class to size its observable slots, and the nine
   * views are stored exactly as given.
   */
  public ItemDeliveryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnImmediateDelivery, MaterialCardView cardViewImmediateDelivery,
      MaterialCardView cardViewScheduledDelivery, MaterialCardView cardViewTakeout,
      ImageView imageChangeDeliveryMethod, ImageView imageChangeScheduleOrder,
      ImageView imageMoreLocations, LinearLayout linearLayoutDeliveryType,
      TextView scheduleTileTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImmediateDelivery = btnImmediateDelivery;
    this.cardViewImmediateDelivery = cardViewImmediateDelivery;
    this.cardViewScheduledDelivery = cardViewScheduledDelivery;
    this.cardViewTakeout = cardViewTakeout;
    this.imageChangeDeliveryMethod = imageChangeDeliveryMethod;
    this.imageChangeScheduleOrder = imageChangeScheduleOrder;
    this.imageMoreLocations = imageMoreLocations;
    this.linearLayoutDeliveryType = linearLayoutDeliveryType;
    this.scheduleTileTextView = scheduleTileTextView;
  }

  public abstract void setModel(@Nullable GroupDeliveryTypesModel model);

  @Nullable
  public GroupDeliveryTypesModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemDeliveryTypeBinding>inflateInternal(inflater, R.layout.item_delivery_type, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryTypeBinding>inflateInternal(inflater, R.layout.item_delivery_type, root, attachToRoot, component);
  }

  public static ItemDeliveryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated item_delivery_type layout.
    return (ItemDeliveryTypeBinding)bind(component, view, R.layout.item_delivery_type);
  }
}
