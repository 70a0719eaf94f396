/*
 * Lists the chained setters for configuring a TicketSuggestionsBindingModel_, which holds a
 * SuggestionModel and the optional bind, unbind and visibility listeners. Each method returns the
 * builder itself, so id, layout, data and listeners can be set in one expression. The listener
 * parameters are typed on TicketSuggestionsBindingModel_ and its DataBindingHolder, so callbacks
 * receive the concrete model and its binding holder.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SuggestionModel;

/**
 * Starting point for building a BindingModel for adapters that use databinding
 */
public interface TicketSuggestionsBindingModelBuilder {

    /**
     * The id overloads accept numbers, strings or a mix of both, so a row can be keyed by whatever
     * identifies it in the data.
     */
    TicketSuggestionsBindingModelBuilder id(long id);

    TicketSuggestionsBindingModelBuilder id(long id1, long id2);

    TicketSuggestionsBindingModelBuilder id(@Nullable CharSequence key);

    TicketSuggestionsBindingModelBuilder id(@Nullable CharSequence key1, long key2);

    TicketSuggestionsBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    TicketSuggestionsBindingModelBuilder id(@Nullable Number... ids);

    TicketSuggestionsBindingModelBuilder layout(@LayoutRes int arg0);

    /**
     * Sets the data shown by the row; equality of this value drives rebinding.
     */
    TicketSuggestionsBindingModelBuilder model(SuggestionModel model);

    TicketSuggestionsBindingModelBuilder onBind(OnModelBoundListener<TicketSuggestionsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TicketSuggestionsBindingModelBuilder onUnbind(OnModelUnboundListener<TicketSuggestionsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TicketSuggestionsBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketSuggestionsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TicketSuggestionsBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketSuggestionsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Lets a grid give this row a custom span; null means the default span is used.
     */
    TicketSuggestionsBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

}
