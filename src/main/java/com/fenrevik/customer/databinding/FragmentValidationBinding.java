/*
 * Declares the single textReturn view of fragment_validation and the static entry points that
 * inflate or bind that layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take one. Those
 * deprecated overloads hand the layout id to ViewDataBinding.inflateInternal or bind, and the
 * library returns the concrete binding for the layout.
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
 * Data-binding base class for fragment_validation (no variables).
 */
public abstract class FragmentValidationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textReturn;

  /**
   * _localFieldCount tells the superclass how many observable fields to track.
   */
  protected FragmentValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textReturn = textReturn;
  }

  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the deprecated two-argument overload, so the view is inflated with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<FragmentValidationBinding>inflateInternal(inflater, R.layout.fragment_validation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false produce a view with no parent layout parameters applied.
    return ViewDataBinding.<FragmentValidationBinding>inflateInternal(inflater, R.layout.fragment_validation, null, false, component);
  }

  public static FragmentValidationBinding bind(@NonNull View view) {
    // Forwards with the default component, so callers do not need the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding made for fragment_validation, and the cast
    // narrows the result to this type.
    return (FragmentValidationBinding)bind(component, view, R.layout.fragment_validation);
  }
}
