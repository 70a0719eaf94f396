/*
 * Declares the binding for a promotion item. It has no view fields of its own and carries two
 * bindable values, a PromotionModel and a click listener, each with a getter and an abstract
 * setter. The static inflate and bind methods create an instance from the item_promotion layout.
 * The overloads that omit a component pass DataBindingUtil's default component. The subclass
 * implements the setters so that storing a value also schedules a refresh.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.feed.data.models.PromotionModel;

public abstract class ItemPromotionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and read back through getModel.
   */
  @Bindable
  protected PromotionModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * No views are passed in because the subclass keeps the layout's bound views in private fields.
   */
  public ItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setModel(@Nullable PromotionModel model);

  @Nullable
  public PromotionModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, root, attachToRoot, component);
  }

  public static ItemPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an item_promotion layout.
    return (ItemPromotionBinding)bind(component, view, R.layout.item_promotion);
  }
}
