/*
 * Declares the binding type for the `item_separator_line` layout, which exposes no views and no
 * variables, only creation methods. Every `inflate` overload ends in
 * `ViewDataBinding.inflateInternal` with `R.layout.item_separator_line`. Both `bind` overloads end
 * in `ViewDataBinding.bind` with the same layout. The overloads without a component use
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ItemSeparatorLineBinding extends ViewDataBinding {
  /**
   * With no views or variables declared, the constructor only forwards to `ViewDataBinding`.
   */
  public ItemSeparatorLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSeparatorLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the `(inflater, component)` overload, which passes a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeparatorLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Matches the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeparatorLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated `item_separator_line` view, cast to this type.
    return ViewDataBinding.<ItemSeparatorLineBinding>inflateInternal(inflater, R.layout.item_separator_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSeparatorLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeparatorLineBinding>inflateInternal(inflater, R.layout.item_separator_line, null, false, component);
  }

  public static ItemSeparatorLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeparatorLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against `R.layout.item_separator_line`.
    return (ItemSeparatorLineBinding)bind(component, view, R.layout.item_separator_line);
  }
}
