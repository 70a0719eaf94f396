/*
 * Declares the typed holder for the item_info layout. It exposes the button container, row image
 * and text view as final fields, and it keeps a bindable model and click listener. Static
 * factories inflate the layout or attach to an existing view. The setters are abstract, so a
 * concrete subclass must store each value and schedule the view update, while the getters here
 * only return the stored field. Each factory without a component argument forwards to an overload
 * with DataBindingUtil's default component, and that overload calls the ViewDataBinding helper
 * with R.layout.item_info.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.PolicyModel;

public abstract class ItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnExp;

  @NonNull
  public final ImageView imgRow;

  @NonNull
  public final TextView txtExp;

  /**
   * Holds the value last passed to setModel; getModel returns it unchanged, and the subclass reads
   * it on each rebind.
   */
  @Bindable
  protected PolicyModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the three view references after the base constructor runs; the caller supplies
   * views already found in the inflated layout.
   */
  public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnExp, ImageView imgRow, TextView txtExp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExp = btnExp;
    this.imgRow = imgRow;
    this.txtExp = txtExp;
  }

  public abstract void setModel(@Nullable PolicyModel Model);

  @Nullable
  public PolicyModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static ItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is item_info.
    return (ItemInfoBinding)bind(component, view, R.layout.item_info);
  }

  @Deprecated
  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInfoBinding)inflateInternal(inflater, R.layout.item_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInfoBinding)inflateInternal(inflater, R.layout.item_info, null, false, component);
  }
}
