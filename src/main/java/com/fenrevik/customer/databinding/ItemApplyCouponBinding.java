/*
 * Declares the abstract data-binding type for the coupon item, holding a check image, an icon
 * image and a description text view, plus two bindable variables: the coupon model and a click
 * listener. The setters are abstract and are implemented by the generated Impl class, which turns
 * each assignment into a dirty flag and a rebind. All the inflate overloads end in inflateInternal
 * with the item_apply_coupon layout. The bind overloads go through the superclass bind and cast
 * the result to this type. When no component is supplied, the process-wide default from
 * DataBindingUtil is used.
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
import com.fenrevik.customer.architecture.features.order.data.models.ApplyCouponModel;

public abstract class ItemApplyCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewDescription;

  /**
   * This is written only by the Impl setter; getModel returns it, and it may be null when no model
   * has been set.
   */
  @Bindable
  protected ApplyCouponModel mModel;

  /**
   * The Impl class passes this to the root container's click handling; it is null until
   * setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the Impl passes 1
   * for the model's isApplied flag.
   */
  public ItemApplyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCheck, ImageView imageViewIcon, TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheck = imageViewCheck;
    this.imageViewIcon = imageViewIcon;
    this.textViewDescription = textViewDescription;
  }

  /**
   * Implementations must store the value in mModel and schedule a rebind, or the views never
   * reflect it.
   */
  public abstract void setModel(@Nullable ApplyCouponModel model);

  @Nullable
  public ApplyCouponModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload with the default component, so the result is
    // unattached and has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the generated Impl through the data-binding
    // mapper; the cast relies on that mapper returning this type for this layout.
    return ViewDataBinding.<ItemApplyCouponBinding>inflateInternal(inflater, R.layout.item_apply_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemApplyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyCouponBinding>inflateInternal(inflater, R.layout.item_apply_coupon, null, false, component);
  }

  public static ItemApplyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the superclass which binding to create for the view; a view from a
    // different layout fails the cast.
    return (ItemApplyCouponBinding)bind(component, view, R.layout.item_apply_coupon);
  }
}
