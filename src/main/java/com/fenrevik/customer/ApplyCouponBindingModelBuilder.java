/*
 * Declares the chainable setters a controller uses to configure an ApplyCouponBindingModel_ row:
 * identity, layout and span size, lifecycle and visibility callbacks, the ApplyCouponModel it
 * carries and a click handler. Every method returns the builder type, so a row can be set up in
 * one chained expression before it is added.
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
import com.fenrevik.customer.architecture.features.order.data.models.ApplyCouponModel;

/**
 * A builder interface to generate {@link ApplyCouponBindingModel_} models
 */
public interface ApplyCouponBindingModelBuilder {
  /**
   * Each id overload reduces its arguments to a single long id. Ids must differ between rows of
   * one controller, because Epoxy's diff matches rows by id.
   */
  ApplyCouponBindingModelBuilder id(long id);

  ApplyCouponBindingModelBuilder id(long id1, long id2);

  ApplyCouponBindingModelBuilder id(@Nullable CharSequence key);

  ApplyCouponBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ApplyCouponBindingModelBuilder id(@Nullable CharSequence key, long id);

  ApplyCouponBindingModelBuilder id(@Nullable Number... ids);

  ApplyCouponBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Replaces the row's default layout resource for this instance only.
   */
  ApplyCouponBindingModelBuilder layout(@LayoutRes int layoutRes);

  ApplyCouponBindingModelBuilder onBind(OnModelBoundListener<ApplyCouponBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ApplyCouponBindingModelBuilder onUnbind(OnModelUnboundListener<ApplyCouponBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ApplyCouponBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ApplyCouponBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ApplyCouponBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ApplyCouponBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the ApplyCouponModel the row carries for binding, and returns the builder so further
   * calls can follow.
   */
  ApplyCouponBindingModelBuilder model(ApplyCouponModel model);

  /**
   * There are two click overloads. This one hands the callback the Epoxy model, its holder, the
   * clicked view and the position, while the View.OnClickListener form below receives only the
   * view.
   */
  ApplyCouponBindingModelBuilder onClickListener(OnModelClickListener<ApplyCouponBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  ApplyCouponBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
