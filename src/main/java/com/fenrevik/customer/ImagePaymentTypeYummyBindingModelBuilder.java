/*
 * Declares chainable setters for an ImagePaymentTypeYummyBindingModel_ row: its id, span size,
 * layout, and four lifecycle and visibility listeners, each returning the builder. Unlike the
 * other builders here, it has no data or click setter.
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

/**
 * A builder interface to generate {@link ImagePaymentTypeYummyBindingModel_} models
 */
public interface ImagePaymentTypeYummyBindingModelBuilder {
  /**
   * Epoxy tracks a row by this id across rebuilds, so an item should get the same inputs on each
   * pass, for example id("card", 3) every time.
   */
  ImagePaymentTypeYummyBindingModelBuilder id(long id);

  ImagePaymentTypeYummyBindingModelBuilder id(long id1, long id2);

  ImagePaymentTypeYummyBindingModelBuilder id(@Nullable CharSequence key);

  ImagePaymentTypeYummyBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ImagePaymentTypeYummyBindingModelBuilder id(@Nullable CharSequence key, long id);

  ImagePaymentTypeYummyBindingModelBuilder id(@Nullable Number... ids);

  ImagePaymentTypeYummyBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ImagePaymentTypeYummyBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name ImagePaymentTypeYummyBindingModel_, so callbacks receive the concrete
   * model without a cast.
   */
  ImagePaymentTypeYummyBindingModelBuilder onBind(OnModelBoundListener<ImagePaymentTypeYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ImagePaymentTypeYummyBindingModelBuilder onUnbind(OnModelUnboundListener<ImagePaymentTypeYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ImagePaymentTypeYummyBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImagePaymentTypeYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ImagePaymentTypeYummyBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ImagePaymentTypeYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
