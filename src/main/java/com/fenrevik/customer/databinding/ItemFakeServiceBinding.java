/*
 * Declares no view fields and no variables for item_fake_service, so the binding only inflates or
 * wraps the layout root. All three static methods use the default binding component. The two
 * inflate forms differ only in whether a parent and an attach flag are passed.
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
 * The views of item_fake_service that the code reaches through this binding.
 */
public abstract class ItemFakeServiceBinding extends ViewDataBinding {
  protected ItemFakeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFakeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root still supplies
    // the layout params and the view is left unattached.
    return ViewDataBinding.<ItemFakeServiceBinding>inflateInternal(inflater, R.layout.item_fake_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFakeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFakeServiceBinding>inflateInternal(inflater, R.layout.item_fake_service, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFakeServiceBinding bind(@NonNull View view) {
    // The view must come from item_fake_service, because the cast assumes the library returned
    // this layout's binding.
    return (ItemFakeServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fake_service);
  }
}
