/*
 * Base for the item_cat binding. It holds the spaceStar view and the two bound variables, and
 * offers static ways to get a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_cat, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement both setters, which is where a
 * change turns into a rebind.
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
 * Data binding for item_cat: model and onClickListener, which CatBindingModel_ sets.
 */
public abstract class ItemCatBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view mapped to index 1 of its bindings array. It is final, so
   * it cannot be swapped after construction.
   */
  @NonNull
  public final View spaceStar;

  @Bindable
  protected com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 as _localFieldCount, so no observable fields are watched.
   */
  public ItemCatBinding(Object _bindingComponent, View _root, int _localFieldCount, View spaceStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceStar = spaceStar;
  }

  public abstract void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel model);

  @Nullable
  public com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. The object returned is whatever binding the
    // layout id maps to.
    return ViewDataBinding.<ItemCatBinding>inflateInternal(inflater, R.layout.item_cat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the root view is
    // left unattached.
    return ViewDataBinding.<ItemCatBinding>inflateInternal(inflater, R.layout.item_cat, null, false, component);
  }

  public static ItemCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_cat. A view from another layout
    // gives a different binding type, and the cast fails.
    return (ItemCatBinding)bind(component, view, R.layout.item_cat);
  }
}
