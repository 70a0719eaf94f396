/*
 * Holds the ExperiencePriceModel variable for item_fun_checkout in a bindable field. The setter is
 * left to the generated subclass, and getModel returns whatever was set last, or null. The static
 * factories inflate the layout or wrap an existing view. The non-deprecated ones pass the default
 * component to the deprecated ones, which make the single call to inflateInternal or bind with
 * this layout's id. The constructor takes no views, so this type exposes no child view.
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

/**
 * Data binding for item_fun_checkout: model stored for the caller.
 */
public abstract class ItemFunCheckoutBinding extends ViewDataBinding {
  @Bindable
  protected com.fenrevik.customer.architecture.data.models.ExperiencePriceModel mModel;

  public ItemFunCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The generated subclass implements this; getModel sees the new value only once that
   * implementation assigns mModel.
   */
  public abstract void setModel(@Nullable com.fenrevik.customer.architecture.data.models.ExperiencePriceModel model);

  @Nullable
  public com.fenrevik.customer.architecture.data.models.ExperiencePriceModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFunCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so both inflate paths end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFunCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFunCheckoutBinding>inflateInternal(inflater, R.layout.item_fun_checkout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFunCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and the caller must add it.
    return ViewDataBinding.<ItemFunCheckoutBinding>inflateInternal(inflater, R.layout.item_fun_checkout, null, false, component);
  }

  public static ItemFunCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so a view inflated from another layout does not yield this type.
    return (ItemFunCheckoutBinding)bind(component, view, R.layout.item_fun_checkout);
  }
}
