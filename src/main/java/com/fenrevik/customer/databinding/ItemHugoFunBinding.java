/*
 * Declares the data-binding holder for the item_hugo_fun layout. It references a
 * ShapeableImageView and a TextView, and two bindable variables: a ServiceModel and a click
 * listener. The setters are abstract, so a concrete subclass decides how new values reach the
 * views. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. When no component is given, the default
 * DataBindingUtil component is used.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.services.data.models.ServiceModel;

public abstract class ItemHugoFunBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageViewService;

  @NonNull
  public final TextView textViewServiceName;

  /**
   * Last ServiceModel passed to the subclass's setModel. getModel returns it unchanged and may
   * give null.
   */
  @Bindable
  protected ServiceModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemHugoFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageViewService, TextView textViewServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewService = imageViewService;
    this.textViewServiceName = textViewServiceName;
  }

  public abstract void setModel(@Nullable ServiceModel model);

  @Nullable
  public ServiceModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemHugoFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHugoFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHugoFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHugoFunBinding>inflateInternal(inflater, R.layout.item_hugo_fun, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemHugoFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHugoFunBinding>inflateInternal(inflater, R.layout.item_hugo_fun, root, attachToRoot, component);
  }

  public static ItemHugoFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHugoFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_hugo_fun.
    return (ItemHugoFunBinding)bind(component, view, R.layout.item_hugo_fun);
  }
}
