/*
 * Declares the binding for the pill item layout, which exposes no child views, only two bindable
 * variables: a PillModel and a click listener. The setters are abstract, so a subclass decides how
 * a new value updates the views; the getters return the stored fields, which may be null.
 * Instances come from inflate or bind, each keyed on the item_pill layout id.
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
import com.fenrevik.customer.architecture.presentation.data.models.PillModel;

public abstract class ItemPillBinding extends ViewDataBinding {
  @Bindable
  protected PillModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Hands only the component, root and number of observable slots to the base class, since there
   * are no view fields to set.
   */
  public ItemPillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable PillModel Model);

  @Nullable
  public PillModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned binding's root has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemPillBinding>inflateInternal(inflater, R.layout.item_pill, null, false, component);
  }

  @NonNull
  public static ItemPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPillBinding>inflateInternal(inflater, R.layout.item_pill, root, attachToRoot, component);
  }

  public static ItemPillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding of this type for this layout id.
    return (ItemPillBinding)bind(component, view, R.layout.item_pill);
  }
}
