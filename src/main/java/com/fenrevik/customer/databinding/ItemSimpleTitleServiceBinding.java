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
 * The views of item_simple_title_service that the code reaches through this binding.
 */
public abstract class ItemSimpleTitleServiceBinding extends ViewDataBinding {
  protected ItemSimpleTitleServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSimpleTitleServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSimpleTitleServiceBinding>inflateInternal(inflater, R.layout.item_simple_title_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleTitleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemSimpleTitleServiceBinding>inflateInternal(inflater, R.layout.item_simple_title_service, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSimpleTitleServiceBinding bind(@NonNull View view) {
    return (ItemSimpleTitleServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_simple_title_service);
  }
}
