/*
 * Declares the chainable setter contract for a list item model that binds an AvailableModel into a
 * data-binding layout. Every method returns the builder, so calls can be strung together before
 * the model is added to an Epoxy controller. Listener types are bound to DatesBindingModel_, so
 * callbacks receive that concrete model and its DataBindingHolder.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel;

public interface DatesBindingModelBuilder {

    /**
     * These overloads are alternative ways to give the item the identity Epoxy uses to match items
     * between list updates. The key can be numbers, character sequences or a mix of both.
     */
    DatesBindingModelBuilder id(long id);

    DatesBindingModelBuilder id(long id1, long id2);

    DatesBindingModelBuilder id(@Nullable CharSequence key);

    DatesBindingModelBuilder id(@Nullable CharSequence key, long id);

    DatesBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DatesBindingModelBuilder id(@Nullable Number... ids);

    DatesBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The AvailableModel passed here is the value written into the layout's data variable on bind.
     */
    DatesBindingModelBuilder model(AvailableModel model);

    DatesBindingModelBuilder onBind(
            OnModelBoundListener<DatesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    DatesBindingModelBuilder onUnbind(
            OnModelUnboundListener<DatesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    DatesBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DatesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    DatesBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DatesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Null is permitted, per the annotation.
     */
    DatesBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
