/*
 * Abstract side of the item_creators binding. It holds the data and onClickListener variables with
 * their getters, leaves the setters to a subclass, and exposes no view fields. The inflate and
 * bind entry points all use DataBindingUtil.getDefaultComponent() with R.layout.item_creators.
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
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CreatorModel;

/**
 * The binding of item_creators, with the variables its Epoxy model sets: data, onClickListener.
 */
public abstract class ItemCreatorsBinding extends ViewDataBinding {
  /**
   * getData returns this field as is. It stays null until a subclass's setData stores a value.
   */
  @Bindable
  protected CreatorModel mData;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Protected and takes no views, so the subclass keeps its own references to the views it binds.
   */
  protected ItemCreatorsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CreatorModel data);

  @Nullable
  public CreatorModel getData() {
    return mData;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemCreatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCreatorsBinding>inflateInternal(inflater, R.layout.item_creators, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<ItemCreatorsBinding>inflateInternal(inflater, R.layout.item_creators, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCreatorsBinding bind(@NonNull View view) {
    // The cast fails if the view was inflated from a layout whose binding is not an
    // ItemCreatorsBinding.
    return (ItemCreatorsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_creators);
  }
}
