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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.PolicyModel;

/**
 * A builder interface for {@link InfoBindingModel_}
 */
public interface InfoBindingModelBuilder {

    /**
     * @param id The model id
     */
    InfoBindingModelBuilder id(long id);

    /**
     * Builds one id from two longs, for items keyed by a pair of values.
     */
    InfoBindingModelBuilder id(long id1, long id2);

    /**
     * @param key The key to uniquely identify the model.
     */
    InfoBindingModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key The key to uniquely identify the model.
     */
    InfoBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param key The key to uniquely identify the model.
     */
    InfoBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Builds one id from all given numbers. Each id overload returns this builder so calls can be
     * chained.
     */
    InfoBindingModelBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes The layout resource to load for the item.
     */
    InfoBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The item's data. The model compares it with equals, so an equal PolicyModel does not trigger
     * a rebind.
     */
    InfoBindingModelBuilder model(PolicyModel model);

    /**
     * Only whether a listener is set affects model equality. Replacing one listener with another
     * is not seen as a change.
     */
    InfoBindingModelBuilder onBind(OnModelBoundListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBind);

    /**
     * Called after the view is unbound. A null value removes the listener.
     */
    InfoBindingModelBuilder onUnbind(OnModelUnboundListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnbind);

    /**
     * Called before the base class handles the visibility state change.
     */
    InfoBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

    /**
     * Called with the visible percentages and pixel sizes, before the base class handles them.
     */
    InfoBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);

    /**
     * Click listener defined on a variable in the model.
     *
     * @param onClickListener The onClick handler for the item.
     */
    InfoBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

    /**
     * Click listener defined on a variable in the model.
     *
     * @param onClickListener The onClick handler for the item.
     */
    InfoBindingModelBuilder onClickListener(OnModelClickListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

    /**
     * Override the span size callback for this object.
     *
     * @param spanSizeCallback The spansize callback that should be used instead of the default one.
     */
    InfoBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
