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
 * The views of item_title_creditcard that the code reaches through this binding.
 */
public abstract class ItemTitleCreditcardBinding extends ViewDataBinding {
  protected ItemTitleCreditcardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTitleCreditcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTitleCreditcardBinding>inflateInternal(inflater, R.layout.item_title_creditcard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTitleCreditcardBinding>inflateInternal(inflater, R.layout.item_title_creditcard, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTitleCreditcardBinding bind(@NonNull View view) {
    return (ItemTitleCreditcardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title_creditcard);
  }
}
