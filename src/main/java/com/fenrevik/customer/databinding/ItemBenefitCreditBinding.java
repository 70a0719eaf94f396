/*
 * Declares the views and the one bindable variable of the item_benefit_credit layout: an image,
 * date, detail, price and title texts, and a BenefitCreditModel. Every inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.item_benefit_credit. They pass
 * either the caller's component or DataBindingUtil's default. setModel is abstract, so the
 * concrete subclass decides which views the model fills.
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
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitCreditModel;

public abstract class ItemBenefitCreditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass's setModel writes this field; getModel returns it unchanged, or null before any
   * call.
   */
  @Bindable
  protected BenefitCreditModel mModel;

  /**
   * The five views arrive already located by the subclass; _localFieldCount sizes its observable
   * slots.
   */
  public ItemBenefitCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvDate, TextView tvDetail, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable BenefitCreditModel model);

  @Nullable
  public BenefitCreditModel getModel() {
    return mModel;
  }

  /**
   * Fills in the default component and defers to the four-argument form.
   */
  @NonNull
  public static ItemBenefitCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBenefitCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBenefitCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is sized against root but not added to it.
    return ViewDataBinding.<ItemBenefitCreditBinding>inflateInternal(inflater, R.layout.item_benefit_credit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBenefitCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitCreditBinding>inflateInternal(inflater, R.layout.item_benefit_credit, null, false, component);
  }

  /**
   * Binds an already inflated item_benefit_credit view instead of inflating a new one.
   */
  public static ItemBenefitCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitCreditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBenefitCreditBinding)bind(component, view, R.layout.item_benefit_credit);
  }
}
