package com.fenrevik.customer;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenrevik.customer.architecture.features.order.data.models.VoucherModel;

/**
 * A builder interface for the {@link com.fenrevik.customer.UploadVoucherBindingModel_} class.
 */
public interface UploadVoucherBindingModelBuilder {

  /**
   * @param layoutRes Layout to be inflated
   */
  UploadVoucherBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param viewClickListener Click listener for the model's view.
   */
  UploadVoucherBindingModelBuilder onClickListener(View.OnClickListener viewClickListener);

  /**
   * @param viewClickListener Click listener that also receives the model and its holder.
   */
  UploadVoucherBindingModelBuilder onClickListener(final OnModelClickListener<UploadVoucherBindingModel_, DataBindingEpoxyModel.DataBindingHolder> viewClickListener);

  /**
   * Sets the model's id.
   */
  UploadVoucherBindingModelBuilder id(long id);

  /**
   * Sets an id made from two numbers.
   */
  UploadVoucherBindingModelBuilder id(long id1, long id2);

  /**
   * Sets an id made from a key.
   */
  UploadVoucherBindingModelBuilder id(@Nullable CharSequence key1);

  /**
   * Sets an id made from a key and a number.
   */
  UploadVoucherBindingModelBuilder id(@Nullable CharSequence key1, long id);

  /**
   * Sets an id made from several keys.
   */
  UploadVoucherBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  /**
   * Sets an id made from several numbers.
   */
  UploadVoucherBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Sets the voucher shown by this model.
   */
  UploadVoucherBindingModelBuilder model(VoucherModel model);

  /**
   * Set an override span size.  See {@link com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)}.
   */
  UploadVoucherBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Specify a callback to invoke when the model is bound to a view.
   */
  UploadVoucherBindingModelBuilder onBind(
      OnModelBoundListener<UploadVoucherBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Specify a callback to invoke when the model is unbound from its view.
   */
  UploadVoucherBindingModelBuilder onUnbind(
      OnModelUnboundListener<UploadVoucherBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Specify a callback to invoke when the visible part of the model's view changes.
   */
  UploadVoucherBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadVoucherBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Specify a callback to invoke when the visibility state of the model's view changes.
   */
  UploadVoucherBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadVoucherBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
