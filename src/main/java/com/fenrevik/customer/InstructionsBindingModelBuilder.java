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
 * A builder interface for {@link InstructionsBindingModel_}
 */
public interface InstructionsBindingModelBuilder {

    /**
     * @param id The model id
     */
    InstructionsBindingModelBuilder id(long id);

    /**
     * Builds one id from two longs. Like every id overload, it returns this builder for chaining.
     */
    InstructionsBindingModelBuilder id(long id1, long id2);

    /**
     * @param key The key to uniquely identify the model.
     */
    InstructionsBindingModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key The key to uniquely identify the model.
     */
    InstructionsBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param key The key to uniquely identify the model.
     */
    InstructionsBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Builds one id from all given numbers.
     */
    InstructionsBindingModelBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes The layout resource to load for the item.
     */
    InstructionsBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Called after the item is bound, with the model, holder and position.
     */
    InstructionsBindingModelBuilder onBind(OnModelBoundListener<InstructionsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBind);

    /**
     * Called when the item's view is unbound. A null value removes the listener.
     */
    InstructionsBindingModelBuilder onUnbind(OnModelUnboundListener<InstructionsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnbind);

    /**
     * Receives the new visibility state of the item's view.
     */
    InstructionsBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InstructionsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

    /**
     * Receives the visible percentages and pixel sizes of the item's view.
     */
    InstructionsBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InstructionsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);

    /**
     * Override the span size callback for this object.
     *
     * @param spanSizeCallback The spansize callback that should be used instead of the default one.
     */
    InstructionsBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
