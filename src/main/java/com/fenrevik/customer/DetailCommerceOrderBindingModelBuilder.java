/*
 * Declares the chained setters a controller uses to configure a DetailCommerceOrderBindingModel_,
 * covering its id, layout, span size, lifecycle and visibility callbacks, bound order data and
 * click handling. Every method returns the builder, and the model class implements each of them by
 * returning itself, so calls can be strung together before the row is added.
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
import com.fenrevik.customer.architecture.features.order.data.models.DetailCommerceOrderModel;

/**
 * A builder interface to generate {@link DetailCommerceOrderBindingModel_} models
 */
public interface DetailCommerceOrderBindingModelBuilder {
  /**
   * The id forms differ only in input; the model's base class turns each into one long id.
   */
  DetailCommerceOrderBindingModelBuilder id(long id);

  DetailCommerceOrderBindingModelBuilder id(long id1, long id2);

  DetailCommerceOrderBindingModelBuilder id(@Nullable CharSequence key);

  DetailCommerceOrderBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  DetailCommerceOrderBindingModelBuilder id(@Nullable CharSequence key, long id);

  DetailCommerceOrderBindingModelBuilder id(@Nullable Number... ids);

  DetailCommerceOrderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DetailCommerceOrderBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Setting or clearing a callback changes the model's equality, because only whether it is set is
   * compared.
   */
  DetailCommerceOrderBindingModelBuilder onBind(OnModelBoundListener<DetailCommerceOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailCommerceOrderBindingModelBuilder onUnbind(OnModelUnboundListener<DetailCommerceOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailCommerceOrderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DetailCommerceOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailCommerceOrderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DetailCommerceOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailCommerceOrderBindingModelBuilder model(DetailCommerceOrderModel model);

  /**
   * The model wraps this callback into a View listener that also receives the model and its
   * holder; null clears the listener.
   */
  DetailCommerceOrderBindingModelBuilder onClickListener(OnModelClickListener<DetailCommerceOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Stored as given, without wrapping.
   */
  DetailCommerceOrderBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
