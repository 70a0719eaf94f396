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
 * The views of item_title_cat that the code reaches through this binding.
 */
public abstract class ItemTitleCatBinding extends ViewDataBinding {
  protected ItemTitleCatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTitleCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTitleCatBinding>inflateInternal(inflater, R.layout.item_title_cat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleCatBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTitleCatBinding>inflateInternal(inflater, R.layout.item_title_cat, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTitleCatBinding bind(@NonNull View view) {
    return (ItemTitleCatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title_cat);
  }
}
