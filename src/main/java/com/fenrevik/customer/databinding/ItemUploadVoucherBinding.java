/*
 * Declares the binding for the item_upload_voucher layout, exposing the voucher check image as a
 * field and holding the bound VoucherModel and click listener. Static factories either inflate
 * item_upload_voucher or wrap a view that is already inflated. The setters are abstract, leaving
 * the subclass to record the change and refresh the views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.VoucherModel;

public abstract class ItemUploadVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewVoucherChecked;

  /**
   * Returned as is by getModel, and null until a model is set.
   */
  @Bindable
  protected VoucherModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is passed straight to the ViewDataBinding base, which sizes its
   * observed-field tracking from it.
   */
  public ItemUploadVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewVoucherChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewVoucherChecked = imageViewVoucherChecked;
  }

  public abstract void setModel(@Nullable VoucherModel Model);

  @Nullable
  public VoucherModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemUploadVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which DataBindingUtil.setDefaultComponent
    // can change.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadVoucherBinding>inflateInternal(inflater, R.layout.item_upload_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemUploadVoucherBinding>inflateInternal(inflater, R.layout.item_upload_voucher, null, false, component);
  }

  public static ItemUploadVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_upload_voucher: bind resolves the binding for that
    // layout and the cast narrows it.
    return (ItemUploadVoucherBinding)bind(component, view, R.layout.item_upload_voucher);
  }
}
