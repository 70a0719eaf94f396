/*
 * Declares the binding contract for the tips item layout: three bindable variables (a user
 * manager, a tips model and a click listener) with getters, and static entry points that inflate
 * R.layout.item_tips or attach to an existing view. The setters are abstract so the concrete
 * subclass can mark dirty state and schedule rebinds when a variable changes, and the getters only
 * return the protected fields those setters write.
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
import com.fenrevik.customer.architecture.features.order.data.models.TipsModel;
import com.fenrevik.customer.managers.HugoUserManager;

public abstract class ItemTipsBinding extends ViewDataBinding {
  @Bindable
  protected HugoUserManager mHugoUserManager;

  @Bindable
  protected TipsModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the subclass in
   * this package passes 0 because none of its variables are observed.
   */
  public ItemTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHugoUserManager(@Nullable HugoUserManager hugoUserManager);

  @Nullable
  public HugoUserManager getHugoUserManager() {
    return mHugoUserManager;
  }

  public abstract void setModel(@Nullable TipsModel model);

  @Nullable
  public TipsModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Delegates to the four-argument overload with the app-wide default binding component, so
   * callers need not supply one.
   */
  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from R.layout.item_tips instead of inflating a new one, using
   * the default component.
   */
  public static ItemTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTipsBinding>inflateInternal(inflater, R.layout.item_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTipsBinding>inflateInternal(inflater, R.layout.item_tips, null, false, component);
  }

  @Deprecated
  public static ItemTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTipsBinding)bind(component, view, R.layout.item_tips);
  }
}
