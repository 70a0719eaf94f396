/*
 * Lists the chainable setters through which a controller sets up a SimpleTitleServiceBindingModel_
 * row, covering its identity, lifecycle and visibility callbacks, layout, span size and the
 * SimpleTitleModel it shows. Each method returns the builder, so calls can be chained.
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
import com.fenrevik.customer.architecture.features.services.data.models.SimpleTitleModel;

public interface SimpleTitleServiceBindingModelBuilder {
    /**
     * The id overloads give the row the identity Epoxy uses to match it between list builds.
     */
    SimpleTitleServiceBindingModelBuilder id(long id);

    SimpleTitleServiceBindingModelBuilder id(@Nullable CharSequence key);

    SimpleTitleServiceBindingModelBuilder id(@Nullable Number... ids);

    SimpleTitleServiceBindingModelBuilder id(long id1, long id2);

    SimpleTitleServiceBindingModelBuilder id(@Nullable CharSequence key, long id);

    SimpleTitleServiceBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Callbacks receive the concrete model and its data-binding holder.
     */
    SimpleTitleServiceBindingModelBuilder onBind(OnModelBoundListener<SimpleTitleServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> baseModelBoundListener);

    SimpleTitleServiceBindingModelBuilder onUnbind(OnModelUnboundListener<SimpleTitleServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> baseModelUnboundListener);

    SimpleTitleServiceBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleTitleServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> baseModelVisibilityStateChangedListener);

    SimpleTitleServiceBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimpleTitleServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> baseModelVisibilityChangedListener);

    SimpleTitleServiceBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * A null callback is allowed by the annotation.
     */
    SimpleTitleServiceBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The title data the row shows.
     */
    SimpleTitleServiceBindingModelBuilder model(SimpleTitleModel model);
}
