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
 * A builder interface to generate {@link DisclosureNoSelectableBindingModel_} instances.
 */
public interface DisclosureNoSelectableBindingModelBuilder {

    /**
     * Returns this builder so calls chain. The id matches this model across builds, and a stable
     * id keeps the row from being treated as new.
     */
    DisclosureNoSelectableBindingModelBuilder id(long id);

    DisclosureNoSelectableBindingModelBuilder id(long id1, long id2);

    /**
     * A null key is accepted, as the annotation shows.
     */
    DisclosureNoSelectableBindingModelBuilder id(@Nullable CharSequence key);

    /**
     * Both the first key and the extra keys may be null; together they form one id.
     */
    DisclosureNoSelectableBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * The key and the number together form one id.
     */
    DisclosureNoSelectableBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Any mix of numbers, nulls included, becomes one id.
     */
    DisclosureNoSelectableBindingModelBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes Model layout resource id
     */
    DisclosureNoSelectableBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Null is allowed, as the annotation shows.
     */
    DisclosureNoSelectableBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback s);

    /**
     * @param listener Called after the model is bound to a view.
     */
    DisclosureNoSelectableBindingModelBuilder onBind(
            OnModelBoundListener<DisclosureNoSelectableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * @param listener Called after the model is unbound from its view.
     */
    DisclosureNoSelectableBindingModelBuilder onUnbind(
            OnModelUnboundListener<DisclosureNoSelectableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * @param listener Called when the visible area of the model's view changes.
     */
    DisclosureNoSelectableBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DisclosureNoSelectableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * @param listener Called when the visibility state of the model's view changes.
     */
    DisclosureNoSelectableBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DisclosureNoSelectableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );
}
