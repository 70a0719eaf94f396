/*
 * Declares the back image and the WebView of fragment_web_loader, and the static entry points that
 * inflate or bind that layout. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads pass
 * the layout id to ViewDataBinding.inflateInternal or bind. Whatever the entry point, the library
 * supplies the binding it maps to fragment_web_loader.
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
 * Data-binding base class for fragment_web_loader (no variables).
 */
public abstract class FragmentWebLoaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageBack;

  /**
   * The page loading is done by whatever code holds this binding, since the binding only exposes
   * the view.
   */
  @NonNull
  public final android.webkit.WebView webLoader;

  /**
   * The two views are stored by position, so callers must keep the argument order.
   */
  protected FragmentWebLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageBack, android.webkit.WebView webLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.webLoader = webLoader;
  }

  @NonNull
  public static FragmentWebLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the deprecated two-argument overload with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentWebLoaderBinding>inflateInternal(inflater, R.layout.fragment_web_loader, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentWebLoaderBinding>inflateInternal(inflater, R.layout.fragment_web_loader, null, false, component);
  }

  public static FragmentWebLoaderBinding bind(@NonNull View view) {
    // Forwards with the default component, so callers avoid the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this layout's binding type.
    return (FragmentWebLoaderBinding)bind(component, view, R.layout.fragment_web_loader);
  }
}
