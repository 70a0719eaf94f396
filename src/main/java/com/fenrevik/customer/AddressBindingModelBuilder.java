/*
 * Declares the chainable setup calls for an address list row backed by AddressBindingModel_. Each
 * method returns the builder, so identity, layout, span sizing and lifecycle listeners can be set
 * in one expression. Beyond these shared calls, the builder takes the AddressModel to display and
 * a click handler in either of two forms.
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
import com.fenrevik.customer.architecture.presentation.data.models.AddressModel;

/**
 * Builder interface for creating a AddressBindingModel
 *
 */
public interface AddressBindingModelBuilder {

    /**
     * Each id overload derives the row's identity from numbers, a key, or a key combined with a
     * number or more keys; Epoxy uses this identity to match the row across rebuilds.
     */
    AddressBindingModelBuilder id(@Nullable Number... ids);

    AddressBindingModelBuilder id(long id);

    AddressBindingModelBuilder id(long id1, long id2);

    AddressBindingModelBuilder id(@Nullable CharSequence key);

    AddressBindingModelBuilder id(@Nullable CharSequence key, long id);

    AddressBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AddressBindingModelBuilder layout(@LayoutRes int layoutRes);

    AddressBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    AddressBindingModelBuilder onBind(OnModelBoundListener<AddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AddressBindingModelBuilder onUnbind(OnModelUnboundListener<AddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AddressBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AddressBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The address data this row displays.
     */
    AddressBindingModelBuilder model(AddressModel model);

    /**
     * The first click overload hands its listener the concrete model and its binding holder; the
     * second takes a plain Android View.OnClickListener, which receives only the clicked View.
     */
    AddressBindingModelBuilder onClickListener(final OnModelClickListener<AddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AddressBindingModelBuilder onClickListener(View.OnClickListener listener);

}
