/*
 * Declares the chaining setters that ProductOrderBindingModel_ implements, so callers can
 * configure an order row through the interface type. Every method returns the builder for the next
 * call.
 */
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
import com.fenrevik.customer.architecture.features.order.data.models.ProductOrderModel;

/**
 * A builder interface to generate {@link ProductOrderBindingModel_} models
 */
public interface ProductOrderBindingModelBuilder {
  /**
   * All id forms end as a single long id on the model, so two rows given the same key collide.
   */
  ProductOrderBindingModelBuilder id(long id);

  ProductOrderBindingModelBuilder id(long id1, long id2);

  ProductOrderBindingModelBuilder id(@Nullable CharSequence key);

  ProductOrderBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProductOrderBindingModelBuilder id(@Nullable CharSequence key, long id);

  ProductOrderBindingModelBuilder id(@Nullable Number... ids);

  ProductOrderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProductOrderBindingModelBuilder layout(@LayoutRes int layoutRes);

  ProductOrderBindingModelBuilder onBind(OnModelBoundListener<ProductOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductOrderBindingModelBuilder onUnbind(OnModelUnboundListener<ProductOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductOrderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ProductOrderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The order model is compared with equals when deciding whether the row changed.
   */
  ProductOrderBindingModelBuilder model(ProductOrderModel model);

  /**
   * The model-aware form and the plain View form on the next method fill the same field, so the
   * later call wins.
   */
  ProductOrderBindingModelBuilder onClickListener(OnModelClickListener<ProductOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  ProductOrderBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
