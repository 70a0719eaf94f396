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
 * The views of item_title_fun that the code reaches through this binding.
 */
public abstract class ItemTitleFunBinding extends ViewDataBinding {
  protected ItemTitleFunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTitleFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTitleFunBinding>inflateInternal(inflater, R.layout.item_title_fun, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleFunBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTitleFunBinding>inflateInternal(inflater, R.layout.item_title_fun, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTitleFunBinding bind(@NonNull View view) {
    return (ItemTitleFunBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title_fun);
  }
}
