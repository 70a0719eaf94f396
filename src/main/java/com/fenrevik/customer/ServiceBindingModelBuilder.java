/*
 * Declares the chainable setters for a service row model. Besides identity, layout, lifecycle
 * listeners and span size, it accepts a ServiceModel value and a click handler. Every method
 * returns the builder, so configuration can be written as one chain. ServiceBindingModel_ is the
 * type that implements it.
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
import com.fenrevik.customer.architecture.features.services.data.models.ServiceModel;

/**
 * A builder interface to generate {@link com.fenrevik.customer.ServiceBindingModel_} instances.
 */
public interface ServiceBindingModelBuilder {

  /**
   * The id overloads set the model's identity from a long, two longs, text, text plus a number,
   * several texts or several numbers, and Epoxy uses that identity to match models between builds.
   */
  ServiceBindingModelBuilder id(long id);

  ServiceBindingModelBuilder id(long id1, long id2);

  ServiceBindingModelBuilder id(@Nullable CharSequence key);

  ServiceBindingModelBuilder id(@Nullable CharSequence key, long id);

  ServiceBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ServiceBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the default layout resource of the implementing model.
   */
  ServiceBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listeners are typed with ServiceBindingModel_ and the data-binding holder, so callbacks
   * receive the concrete model.
   */
  ServiceBindingModelBuilder onBind(
      OnModelBoundListener<ServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  ServiceBindingModelBuilder onUnbind(
      OnModelUnboundListener<ServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  ServiceBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  ServiceBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  ServiceBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the ServiceModel value held by this row model.
   */
  ServiceBindingModelBuilder model(ServiceModel model);

  /**
   * There are two click overloads. The Epoxy listener receives the typed model along with the
   * clicked view and its position, while the plain View.OnClickListener receives only the clicked
   * view.
   */
  ServiceBindingModelBuilder onClickListener(OnModelClickListener<ServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ServiceBindingModelBuilder onClickListener(View.OnClickListener listener);
}
