/*
 * Chained setup for a data-binding list row: each method takes one setting (id, layout resource,
 * bind or visibility listener, span-size callback) and returns a builder of the same type.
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

public interface FindLocationRowBindingModelBuilder {
  /**
   * Every id overload sets the identity Epoxy uses to match rows between model builds; keys and
   * numbers are combined into one id, so a row needs the same inputs on each rebuild.
   */
  FindLocationRowBindingModelBuilder id(long id);

  FindLocationRowBindingModelBuilder id(long id1, long id2);

  FindLocationRowBindingModelBuilder id(@Nullable CharSequence key);

  FindLocationRowBindingModelBuilder id(@Nullable CharSequence key, long id);

  FindLocationRowBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  FindLocationRowBindingModelBuilder id(@Nullable Number... ids);

  FindLocationRowBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The type arguments hand each callback the concrete FindLocationRowBindingModel_ and its
   * DataBindingHolder.
   */
  FindLocationRowBindingModelBuilder onBind(
      OnModelBoundListener<FindLocationRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FindLocationRowBindingModelBuilder onUnbind(
      OnModelUnboundListener<FindLocationRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FindLocationRowBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FindLocationRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FindLocationRowBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindLocationRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Null is accepted here, and the model then keeps its default span size.
   */
  FindLocationRowBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
