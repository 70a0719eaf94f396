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
 * A builder interface to generate {@link DisclosureBindingModel_} instances.
 */
public interface DisclosureBindingModelBuilder {

    /**
     * Returns this builder so calls chain; the id is what lets a later build match this model with
     * the one it replaces.
     */
    DisclosureBindingModelBuilder id(long id);

    DisclosureBindingModelBuilder id(long id1, long id2);

    /**
     * A null key is accepted, as the annotation shows.
     */
    DisclosureBindingModelBuilder id(@Nullable CharSequence key);

    /**
     * Both the first key and the extra keys may be null; all of them together make up one id.
     */
    DisclosureBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DisclosureBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Any mix of numbers, including nulls, is folded into one id.
     */
    DisclosureBindingModelBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes Model layout resource id
     */
    DisclosureBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Passing null is allowed by the annotation.
     */
    DisclosureBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback s);

    /**
     * @param listener Called after the model is bound to a view.
     */
    DisclosureBindingModelBuilder onBind(
            OnModelBoundListener<DisclosureBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * @param listener Called after the model is unbound from its view.
     */
    DisclosureBindingModelBuilder onUnbind(
            OnModelUnboundListener<DisclosureBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * @param listener Called when the visible area of the model's view changes.
     */
    DisclosureBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DisclosureBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * @param listener Called when the visibility state of the model's view changes.
     */
    DisclosureBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DisclosureBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );
}
