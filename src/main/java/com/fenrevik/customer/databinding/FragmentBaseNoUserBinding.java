/*
 * Declares the binding type for a layout with one image view and one text view, and static
 * factories that inflate or bind it. Overloads without a component use the library default, then
 * reach inflateInternal or the library bind with the fragment_base_no_user layout id. The object
 * that comes back is the concrete subclass the library builds.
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
 * Data-binding base class for fragment_base_no_user (no variables).
 */
public abstract class FragmentBaseNoUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageNoUserBack;

  @NonNull
  public final android.widget.TextView textNoUserClose;

  /**
   * Subclasses pass in the views they mapped; this only stores them after the base constructor
   * runs.
   */
  protected FragmentBaseNoUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageNoUserBack, android.widget.TextView textNoUserClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoUserBack = imageNoUserBack;
    this.textNoUserClose = textNoUserClose;
  }

  @NonNull
  public static FragmentBaseNoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Places the inflated layout under root only when attachToRoot is true, and returns its binding
   * either way.
   */
  @NonNull
  public static FragmentBaseNoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseNoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseNoUserBinding>inflateInternal(inflater, R.layout.fragment_base_no_user, root, attachToRoot, component);
  }

  /**
   * Inflates standalone with no parent, leaving placement of the root to the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseNoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseNoUserBinding>inflateInternal(inflater, R.layout.fragment_base_no_user, null, false, component);
  }

  public static FragmentBaseNoUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Depends on the library mapping this layout id to this binding type for the cast to hold.
   */
  @Deprecated
  public static FragmentBaseNoUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseNoUserBinding)bind(component, view, R.layout.fragment_base_no_user);
  }
}
