/*
 * Declares the chainable setters for a separator row model. Every method returns the builder, so
 * calls can be chained, and SeparatorRangeBindingModel_ implements each one by updating its own
 * state and returning itself. No data setter is declared, so only identity, layout, lifecycle
 * listeners and span size can be configured.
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
 * A builder interface to generate {@link com.fenrevik.customer.SeparatorRangeBindingModel_} instances.
 */
public interface SeparatorRangeBindingModelBuilder {

  /**
   * Each id overload sets the model's identity, which Epoxy uses to match models between builds.
   * The overloads differ only in how the key is formed: one long, two longs, text, text plus a
   * number, several texts, or several numbers.
   */
  SeparatorRangeBindingModelBuilder id(long id);

  SeparatorRangeBindingModelBuilder id(long id1, long id2);

  SeparatorRangeBindingModelBuilder id(@Nullable CharSequence key);

  SeparatorRangeBindingModelBuilder id(@Nullable CharSequence key, long id);

  SeparatorRangeBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SeparatorRangeBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the layout that the implementing model's getDefaultLayout would otherwise supply.
   */
  SeparatorRangeBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are parameterised with SeparatorRangeBindingModel_ and the data-binding
   * holder, so callbacks receive the concrete model rather than a base type.
   */
  SeparatorRangeBindingModelBuilder onBind(
      OnModelBoundListener<SeparatorRangeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  SeparatorRangeBindingModelBuilder onUnbind(
      OnModelUnboundListener<SeparatorRangeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  SeparatorRangeBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SeparatorRangeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  SeparatorRangeBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeparatorRangeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  SeparatorRangeBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
