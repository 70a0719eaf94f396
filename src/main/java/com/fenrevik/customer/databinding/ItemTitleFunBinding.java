/*
 * Provides the item_title_fun binding type: a TitleFunModel and a click listener held as bindable
 * fields, setters deferred to a subclass that schedules view updates, and static inflate and bind
 * factories routed through the default DataBindingComponent.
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
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel;

/**
 * The binding of item_title_fun, with the variables its Epoxy model sets: data, onClickListener.
 */
public abstract class ItemTitleFunBinding extends ViewDataBinding {
  @Bindable
  protected TitleFunModel mData;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemTitleFunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass so that assigning the model also flags the title text for
   * rebinding.
   */
  public abstract void setData(@Nullable TitleFunModel data);

  @Nullable
  public TitleFunModel getData() {
    return mData;
  }

  /**
   * Likewise abstract, so a new listener flags the root for rebinding.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTitleFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTitleFunBinding>inflateInternal(inflater, R.layout.item_title_fun, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root's layout params are not resolved.
    return ViewDataBinding.<ItemTitleFunBinding>inflateInternal(inflater, R.layout.item_title_fun, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTitleFunBinding bind(@NonNull View view) {
    // The cast assumes the view came from item_title_fun.
    return (ItemTitleFunBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title_fun);
  }
}
