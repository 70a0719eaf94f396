/*
 * Declares typed references to the subscription card's views plus two bindable variables, a
 * SubscriptionModel and a click listener. A concrete subclass implements their abstract setters to
 * push the values onto the views. Every static inflate and bind overload ends in the data binding
 * library's inflateInternal or bind with the item_subscribe_me layout, and overloads without a
 * component use DataBindingUtil's default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.SubscriptionModel;

public abstract class ItemSubscribeMeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The getters below return these fields as stored and start no rebind; the setter annotations
   * allow a null model or listener.
   */
  @Bindable
  protected SubscriptionModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the views it resolved from the inflated tree; _localFieldCount is how many
   * observable fields the base class tracks for it.
   */
  public ItemSubscribeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivIcon, MaterialButton materialButton, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.materialButton = materialButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable SubscriptionModel model);

  @Nullable
  public SubscriptionModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemSubscribeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<ItemSubscribeMeBinding>inflateInternal(inflater, R.layout.item_subscribe_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeMeBinding>inflateInternal(inflater, R.layout.item_subscribe_me, null, false, component);
  }

  public static ItemSubscribeMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_subscribe_me, so the returned binding matches
    // this layout's views.
    return (ItemSubscribeMeBinding)bind(component, view, R.layout.item_subscribe_me);
  }
}
