/*
 * Declares the views and bindable variables of the item_benefit layout: an icon, a selectable
 * image, a detail text and a checked title. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_benefit, passing either the caller's
 * component or DataBindingUtil's default. The setters are abstract; the getters return whatever a
 * subclass setter last stored, or null before any call.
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
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitModel;

public abstract class ItemBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AppCompatCheckedTextView tvTitle;

  /**
   * A subclass setter writes this field; getModel returns it as stored.
   */
  @Bindable
  protected BenefitModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the views arrive
   * already located by the subclass.
   */
  public ItemBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, AppCompatImageView ivSelected, TextView tvDetail,
      AppCompatCheckedTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable BenefitModel model);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public BenefitModel getModel() {
    return mModel;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Convenience form that fills in the default binding component.
   */
  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated row is sized against root but not added to it.
   */
  @Deprecated
  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout params.
    return ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, null, false, component);
  }

  /**
   * Binds an already inflated item_benefit view instead of inflating a new one.
   */
  public static ItemBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBenefitBinding)bind(component, view, R.layout.item_benefit);
  }
}
