/*
 * Declares the chainable setters for a geographic row: id overloads, span and layout choice,
 * bound, unbound and visibility listeners, plus three row values, a visibility flag, a
 * GeographicModel and a click listener. Each method returns the builder so calls can be chained.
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
import com.fenrevik.customer.architecture.features.services.data.models.GeographicModel;

/**
 * A builder interface to generate {@link GeographicBindingModel_} models
 */
public interface GeographicBindingModelBuilder {
  /**
   * The id overloads all return the builder and differ only in key type, from single numbers to
   * character sequences with extra keys.
   */
  GeographicBindingModelBuilder id(long id);

  GeographicBindingModelBuilder id(long id1, long id2);

  GeographicBindingModelBuilder id(@Nullable CharSequence key);

  GeographicBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  GeographicBindingModelBuilder id(@Nullable CharSequence key, long id);

  GeographicBindingModelBuilder id(@Nullable Number... ids);

  GeographicBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GeographicBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name GeographicBindingModel_ as the row, so callbacks get that class.
   */
  GeographicBindingModelBuilder onBind(OnModelBoundListener<GeographicBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GeographicBindingModelBuilder onUnbind(OnModelUnboundListener<GeographicBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GeographicBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GeographicBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GeographicBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GeographicBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a boxed Boolean, so null can be passed as well as true or false.
   */
  GeographicBindingModelBuilder isVisibleFlag(Boolean isVisibleFlag);

  GeographicBindingModelBuilder model(GeographicModel model);

  /**
   * Row-aware click listener; the next overload accepts a plain View.OnClickListener instead.
   */
  GeographicBindingModelBuilder onClickListener(OnModelClickListener<GeographicBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  GeographicBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
