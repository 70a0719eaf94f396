/*
 * Declares the chainable setup calls for a loading row model. Each method returns the builder
 * itself, so a caller can set the id, layout, span size and listeners in one expression, and
 * LoadingBindingModel_ answers each call with itself.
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
 * A builder interface to generate {@link LoadingBindingModel_} models
 */
public interface LoadingBindingModelBuilder {
  LoadingBindingModelBuilder id(long id);

  LoadingBindingModelBuilder id(long id1, long id2);

  LoadingBindingModelBuilder id(@Nullable CharSequence key);

  LoadingBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LoadingBindingModelBuilder id(@Nullable CharSequence key, long id);

  LoadingBindingModelBuilder id(@Nullable Number... ids);

  LoadingBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Overrides the layout that LoadingBindingModel_ otherwise reports from getDefaultLayout, which
   * is item_loading.
   */
  LoadingBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The four listener setters are typed on the concrete LoadingBindingModel_, so a callback gets
   * the model and its DataBindingHolder without a cast.
   */
  LoadingBindingModelBuilder onBind(OnModelBoundListener<LoadingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LoadingBindingModelBuilder onUnbind(OnModelUnboundListener<LoadingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LoadingBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LoadingBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
