/*
 * Entry points for the item_commerce_fake_category binding, which exposes no view fields and no
 * variables. Both inflate forms and bind use DataBindingUtil.getDefaultComponent() with
 * R.layout.item_commerce_fake_category. There are no overloads that take a component.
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
 * The views of item_commerce_fake_category that the code reaches through this binding.
 */
public abstract class ItemCommerceFakeCategoryBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses or code in this package can call it.
   */
  protected ItemCommerceFakeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommerceFakeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCommerceFakeCategoryBinding>inflateInternal(inflater, R.layout.item_commerce_fake_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommerceFakeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ItemCommerceFakeCategoryBinding>inflateInternal(inflater, R.layout.item_commerce_fake_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommerceFakeCategoryBinding bind(@NonNull View view) {
    // The cast fails if the view's binding belongs to a different layout.
    return (ItemCommerceFakeCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_commerce_fake_category);
  }
}
