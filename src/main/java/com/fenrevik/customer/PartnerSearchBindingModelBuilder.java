/*
 * Declares the chained setters a caller uses to configure a PartnerSearchBindingModel_ row before
 * it goes into an Epoxy controller. Each method returns the builder, so calls can be strung
 * together in any order. The id overloads give the row its identity. layout and spanSizeOverride
 * shape how the row is drawn. The four lifecycle hooks observe binding, unbinding and visibility.
 * model and the two click overloads supply what the row's layout shows and reacts to.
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
import com.fenrevik.customer.architecture.features.masterSearch.search.data.PartnerSearchModel;

/**
 * A builder interface to generate {@link PartnerSearchBindingModel_} models
 */
public interface PartnerSearchBindingModelBuilder {
  /**
   * Each id overload sets the single identity Epoxy uses to match this row across rebuilds, so one
   * call per row is enough.
   */
  PartnerSearchBindingModelBuilder id(long id);

  PartnerSearchBindingModelBuilder id(long id1, long id2);

  PartnerSearchBindingModelBuilder id(@Nullable CharSequence key);

  PartnerSearchBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PartnerSearchBindingModelBuilder id(@Nullable CharSequence key, long id);

  PartnerSearchBindingModelBuilder id(@Nullable Number... ids);

  PartnerSearchBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Replaces the default layout resource, and the annotation limits the argument to a layout id.
   */
  PartnerSearchBindingModelBuilder layout(@LayoutRes int layoutRes);

  PartnerSearchBindingModelBuilder onBind(OnModelBoundListener<PartnerSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerSearchBindingModelBuilder onUnbind(OnModelUnboundListener<PartnerSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerSearchBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PartnerSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PartnerSearchBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PartnerSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Supplies the PartnerSearchModel the row displays.
   */
  PartnerSearchBindingModelBuilder model(PartnerSearchModel model);

  /**
   * This overload's listener is typed to receive the concrete PartnerSearchBindingModel_ and its
   * data-binding holder, while the next overload takes a plain View listener with no model
   * attached.
   */
  PartnerSearchBindingModelBuilder onClickListener(OnModelClickListener<PartnerSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  PartnerSearchBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
