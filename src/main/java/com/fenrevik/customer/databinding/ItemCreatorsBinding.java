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
 * The views of item_creators that the code reaches through this binding.
 */
public abstract class ItemCreatorsBinding extends ViewDataBinding {
  protected ItemCreatorsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCreatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCreatorsBinding>inflateInternal(inflater, R.layout.item_creators, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCreatorsBinding>inflateInternal(inflater, R.layout.item_creators, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCreatorsBinding bind(@NonNull View view) {
    return (ItemCreatorsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_creators);
  }
}
