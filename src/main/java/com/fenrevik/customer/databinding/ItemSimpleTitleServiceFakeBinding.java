/*
 * Wraps item_simple_title_service_fake without any child view field or variable, so a binding
 * gives access only to the layout root. Each factory passes the default component and
 * R.layout.item_simple_title_service_fake to the library. The overloads differ only in whether a
 * parent and an attach flag are supplied.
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
 * The views of item_simple_title_service_fake that the code reaches through this binding.
 */
public abstract class ItemSimpleTitleServiceFakeBinding extends ViewDataBinding {
  protected ItemSimpleTitleServiceFakeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSimpleTitleServiceFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it provides layout params; the root view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemSimpleTitleServiceFakeBinding>inflateInternal(inflater, R.layout.item_simple_title_service_fake, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleTitleServiceFakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<ItemSimpleTitleServiceFakeBinding>inflateInternal(inflater, R.layout.item_simple_title_service_fake, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSimpleTitleServiceFakeBinding bind(@NonNull View view) {
    // The view must be the root of an item_simple_title_service_fake layout, or the cast fails.
    return (ItemSimpleTitleServiceFakeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_simple_title_service_fake);
  }
}
