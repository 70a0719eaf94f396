/*
 * Declares the binding type for an error layout with an image view and two text views, plus static
 * factories that inflate or bind it. Factories without a component fall back to the library
 * default component and then call the form that takes one. That form passes the layout id to
 * inflateInternal or the library bind, and the library returns the concrete subclass.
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

/**
 * Data-binding base class for fragment_base_error (no variables).
 */
public abstract class FragmentBaseErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageErrorBack;

  @NonNull
  public final android.widget.TextView textErrorTryAgain;

  @NonNull
  public final android.widget.TextView textErrorCancel;

  /**
   * Protected so only subclasses build it; they pass in the views they found by id.
   */
  protected FragmentBaseErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageErrorBack, android.widget.TextView textErrorTryAgain, android.widget.TextView textErrorCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageErrorBack = imageErrorBack;
    this.textErrorTryAgain = textErrorTryAgain;
    this.textErrorCancel = textErrorCancel;
  }

  @NonNull
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseErrorBinding>inflateInternal(inflater, R.layout.fragment_base_error, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseErrorBinding>inflateInternal(inflater, R.layout.fragment_base_error, null, false, component);
  }

  public static FragmentBaseErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast trusts the library to return this layout's binding for the view.
   */
  @Deprecated
  public static FragmentBaseErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseErrorBinding)bind(component, view, R.layout.fragment_base_error);
  }
}
