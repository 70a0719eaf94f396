/*
 * Declares the chainable setters a caller uses to configure a HugoFunBindingModel_ row: its Epoxy
 * id, span size, layout, lifecycle and visibility listeners, the ServiceModel it shows, and a
 * click handler. Every method returns the builder type, so calls can be chained in any order
 * before the row is added to a controller.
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
 * A builder interface to generate {@link HugoFunBindingModel_} models
 */
public interface HugoFunBindingModelBuilder {
  /**
   * Epoxy tracks a row by this id across rebuilds, so the same item should get the same inputs on
   * every pass, for example id(7) each time.
   */
  HugoFunBindingModelBuilder id(long id);

  HugoFunBindingModelBuilder id(long id1, long id2);

  HugoFunBindingModelBuilder id(@Nullable CharSequence key);

  HugoFunBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HugoFunBindingModelBuilder id(@Nullable CharSequence key, long id);

  HugoFunBindingModelBuilder id(@Nullable Number... ids);

  HugoFunBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  HugoFunBindingModelBuilder layout(@LayoutRes int layoutRes);

  HugoFunBindingModelBuilder onBind(OnModelBoundListener<HugoFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HugoFunBindingModelBuilder onUnbind(OnModelUnboundListener<HugoFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HugoFunBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HugoFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HugoFunBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HugoFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The implementing class accepts null here and passes it to the layout unchanged.
   */
  HugoFunBindingModelBuilder model(ServiceModel model);

  /**
   * Both click overloads fill the same single handler slot in HugoFunBindingModel_, so whichever
   * is called last wins.
   */
  HugoFunBindingModelBuilder onClickListener(OnModelClickListener<HugoFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  HugoFunBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
