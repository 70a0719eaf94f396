/*
 * Declares the data-binding holder for the item_header_transfer layout. It keeps references to
 * four views of that layout and two bindable variables, a HeaderTransfer model and a click
 * listener. The setters are abstract, so a concrete subclass decides how a new value reaches the
 * views. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the result is cast to this type. When the caller
 * gives no component, the default DataBindingUtil component is used.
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
import com.fenrevik.customer.architecture.features.hugoFun.history.data.HeaderTransfer;

public abstract class ItemHeaderTransferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgContainer;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ConstraintLayout stateTranfer;

  @NonNull
  public final TextView txtHeaderSend;

  /**
   * Holds the last model given to setModel in ItemHeaderTransferBindingImpl. getModel returns it
   * as is, so it may be null.
   */
  @Bindable
  protected HeaderTransfer mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemHeaderTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgContainer, ImageView imgSend, ConstraintLayout stateTranfer,
      TextView txtHeaderSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.imgSend = imgSend;
    this.stateTranfer = stateTranfer;
    this.txtHeaderSend = txtHeaderSend;
  }

  public abstract void setModel(@Nullable HeaderTransfer model);

  @Nullable
  public HeaderTransfer getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemHeaderTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one. With attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTransferBinding>inflateInternal(inflater, R.layout.item_header_transfer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTransferBinding>inflateInternal(inflater, R.layout.item_header_transfer, root, attachToRoot, component);
  }

  public static ItemHeaderTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_header_transfer, because the lookup is
    // keyed by that layout id.
    return (ItemHeaderTransferBinding)bind(component, view, R.layout.item_header_transfer);
  }
}
