/*
 * Declares the chainable setter API for AddressGenericListBindingModel_: id variants, layout,
 * bind, unbind and visibility callbacks, and a span-size override. Each method returns the
 * builder, so calls can be chained before the model is added to a controller.
 */
package com.fenrevik.customer;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AddressGenericListBindingModelBuilder {
  /**
   * The id overloads accept numbers or character keys. The resulting id identifies the row across
   * model rebuilds.
   */
  AddressGenericListBindingModelBuilder id(long id);

  AddressGenericListBindingModelBuilder id(@Nullable Number... ids);

  AddressGenericListBindingModelBuilder id(long id1, long id2);

  AddressGenericListBindingModelBuilder id(@Nullable CharSequence key);

  AddressGenericListBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  AddressGenericListBindingModelBuilder id(@Nullable CharSequence key, long id);

  AddressGenericListBindingModelBuilder layout(@LayoutRes int layoutRes);

  AddressGenericListBindingModelBuilder onBind(
      OnModelBoundListener<AddressGenericListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AddressGenericListBindingModelBuilder onUnbind(
      OnModelUnboundListener<AddressGenericListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AddressGenericListBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressGenericListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AddressGenericListBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressGenericListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The callback may be null.
   */
  AddressGenericListBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
