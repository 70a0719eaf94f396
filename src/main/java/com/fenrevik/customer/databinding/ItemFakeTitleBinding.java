/*
 * Wraps item_fake_service's sibling layout item_fake_title without exposing any child view or
 * variable. The inflate overloads and bind all pass the default component and this layout's id to
 * the library, and they differ only in parent handling.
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
 * The views of item_fake_title that the code reaches through this binding.
 */
public abstract class ItemFakeTitleBinding extends ViewDataBinding {
  protected ItemFakeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFakeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params even when attachToRoot is false; attaching happens
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemFakeTitleBinding>inflateInternal(inflater, R.layout.item_fake_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFakeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the root goes.
    return ViewDataBinding.<ItemFakeTitleBinding>inflateInternal(inflater, R.layout.item_fake_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFakeTitleBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_fake_title.
    return (ItemFakeTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fake_title);
  }
}
