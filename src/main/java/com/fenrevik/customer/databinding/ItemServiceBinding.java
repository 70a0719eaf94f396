/*
 * Holds the item_service variables, a ServiceModel and a click listener, in bindable fields whose
 * setters the generated subclass implements. The getters return the stored values, null until set.
 * The static factories always use the default component and this layout's id, so callers never
 * pick a component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.services.data.models.ServiceModel;

/**
 * The binding of item_service, with the variables its Epoxy model sets: model, onClickListener.
 */
public abstract class ItemServiceBinding extends ViewDataBinding {
  /**
   * Written by setModel in the subclass, which also reads it when the views are updated.
   */
  @Bindable
  protected ServiceModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setModel(@Nullable ServiceModel model);

  @Nullable
  public ServiceModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root is added to root; root also supplies layout params.
    return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemServiceBinding bind(@NonNull View view) {
    // The view must be an item_service root, or the cast fails.
    return (ItemServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_service);
  }
}
