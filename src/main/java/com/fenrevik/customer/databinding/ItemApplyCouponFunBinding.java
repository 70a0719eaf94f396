/*
 * Declares the abstract data-binding type for the coupon item in the layout item_apply_coupon_fun.
 * It holds six views, namely three image pairs' worth of check and icon images plus two
 * description text views, and three bindable variables: a model and two click listeners. A
 * generated subclass implements the setters, storing the value and scheduling a rebind. The
 * getters only return the protected fields. Every inflate overload ends in inflateInternal with
 * this layout. bind casts the superclass result to this type. Overloads without a component use
 * DataBindingUtil's default component.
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
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.ApplyCouponFunModel;

public abstract class ItemApplyCouponFunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView txtDescription;

  /**
   * This is assigned only by the subclass setter and is read back through getModel; it is null
   * until set.
   */
  @Bindable
  protected ApplyCouponFunModel mModel;

  /**
   * This is kept separate from mOnClickListenerGift, so each listener has its own setter and can
   * change independently.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnClickListener mOnClickListenerGift;

  /**
   * The superclass takes the component, root and observable slot count; the six views arrive
   * already cast, in the order the fields are declared.
   */
  public ItemApplyCouponFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCheck, ImageView imageViewIcon, ImageView imgCheck, ImageView imgIcon,
      TextView textViewDescription, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheck = imageViewCheck;
    this.imageViewIcon = imageViewIcon;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.textViewDescription = textViewDescription;
    this.txtDescription = txtDescription;
  }

  /**
   * Implementations must store the model in mModel and request a rebind, or the views never
   * update.
   */
  public abstract void setModel(@Nullable ApplyCouponFunModel model);

  @Nullable
  public ApplyCouponFunModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * As with the other setters, implementations are expected to store the value in the protected
   * field and schedule a rebind.
   */
  public abstract void setOnClickListenerGift(@Nullable View.OnClickListener onClickListenerGift);

  @Nullable
  public View.OnClickListener getOnClickListenerGift() {
    return mOnClickListenerGift;
  }

  @NonNull
  public static ItemApplyCouponFunBinding inflate(@NonNull LayoutInflater inflater) {
    // This supplies the default component, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplyCouponFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards the parent and attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyCouponFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_apply_coupon_fun and asks the data-binding mapper for its
    // binding; the generic type fixes the return type.
    return ViewDataBinding.<ItemApplyCouponFunBinding>inflateInternal(inflater, R.layout.item_apply_coupon_fun, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemApplyCouponFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the overload above with a null parent and no attachment, so the root
    // receives no parent layout params.
    return ViewDataBinding.<ItemApplyCouponFunBinding>inflateInternal(inflater, R.layout.item_apply_coupon_fun, null, false, component);
  }

  public static ItemApplyCouponFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyCouponFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class for the view; a view inflated from a different
    // layout fails this cast.
    return (ItemApplyCouponFunBinding)bind(component, view, R.layout.item_apply_coupon_fun);
  }
}
