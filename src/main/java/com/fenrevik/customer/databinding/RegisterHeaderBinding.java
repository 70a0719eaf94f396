/*
 * Declares the data-binding base type for the register_header layout, exposing its back image,
 * title text and step text as final fields, with the binding logic left to a subclass. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.register_header. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class RegisterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView textStep;

  /**
   * The subclass supplies these views from the array built by mapBindings. The component, root and
   * local field count go to ViewDataBinding unchanged.
   */
  public RegisterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerBack, TextView headerTitle, TextView textStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBack = headerBack;
    this.headerTitle = headerTitle;
    this.textStep = textStep;
  }

  @NonNull
  public static RegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object that the library
    // associates with it. The type parameter only fixes the static return type.
    return ViewDataBinding.<RegisterHeaderBinding>inflateInternal(inflater, R.layout.register_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<RegisterHeaderBinding>inflateInternal(inflater, R.layout.register_header, null, false, component);
  }

  public static RegisterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a register_header layout, because the layout
    // id selects which binding class is created.
    return (RegisterHeaderBinding)bind(component, view, R.layout.register_header);
  }
}
