/*
 * Declares the binding type for the `item_separator_line_no_margin` layout, which exposes no views
 * or variables. Its `inflate` overloads funnel into `ViewDataBinding.inflateInternal` with
 * `R.layout.item_separator_line_no_margin`. Its `bind` overloads funnel into
 * `ViewDataBinding.bind` with that layout. Overloads that take no component fill in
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

public abstract class ItemSeparatorLineNoMarginBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, so construction only forwards to `ViewDataBinding`.
   */
  public ItemSeparatorLineNoMarginBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSeparatorLineNoMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the `(inflater, component)` overload, which inflates without a parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeparatorLineNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Matches the four-argument overload, with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeparatorLineNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.item_separator_line_no_margin` and returns its binding cast to this type.
    return ViewDataBinding.<ItemSeparatorLineNoMarginBinding>inflateInternal(inflater, R.layout.item_separator_line_no_margin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSeparatorLineNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeparatorLineNoMarginBinding>inflateInternal(inflater, R.layout.item_separator_line_no_margin, null, false, component);
  }

  public static ItemSeparatorLineNoMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeparatorLineNoMarginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already-inflated view of this layout and casts it.
    return (ItemSeparatorLineNoMarginBinding)bind(component, view, R.layout.item_separator_line_no_margin);
  }
}
