/*
 * Declares the chainable setters for a data-binding Epoxy row: its id, span size, layout and the
 * bind, unbind and visibility listeners, each returning the builder so several calls fit in one
 * expression.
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
 * A builder interface to generate {@link DrawerCustomBindingModel_} models
 */
public interface DrawerCustomBindingModelBuilder {
  /**
   * Every id overload sets the single identity Epoxy uses to tell rows apart; the forms with
   * several parts fold all parts into one id, so equal parts give equal ids.
   */
  DrawerCustomBindingModelBuilder id(long id);

  DrawerCustomBindingModelBuilder id(long id1, long id2);

  DrawerCustomBindingModelBuilder id(@Nullable CharSequence key);

  DrawerCustomBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  DrawerCustomBindingModelBuilder id(@Nullable CharSequence key, long id);

  DrawerCustomBindingModelBuilder id(@Nullable Number... ids);

  /**
   * A null callback leaves the span size to the model's own default.
   */
  DrawerCustomBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DrawerCustomBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The bind, unbind and visibility listeners receive the concrete row model and its
   * DataBindingHolder, so they reach the binding without a cast.
   */
  DrawerCustomBindingModelBuilder onBind(OnModelBoundListener<DrawerCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DrawerCustomBindingModelBuilder onUnbind(OnModelUnboundListener<DrawerCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DrawerCustomBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DrawerCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DrawerCustomBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DrawerCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
