/*
 * Declares the chainable setters for the cashback section list item model: its id, the
 * CashbackTransactionItem it shows, layout, bind and visibility listeners, and grid span. Each
 * method returns the builder for chaining.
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
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackTransactionItem;

/**
 * Builder for {@link CashbackSectionBindingModel_}.
 */
public interface CashbackSectionBindingModelBuilder {

    /**
     * The id must be stable and unique among the controller's models so that Epoxy's diff can
     * track the section.
     */
    CashbackSectionBindingModelBuilder id(long id);

    CashbackSectionBindingModelBuilder id(long id1, long id2);

    CashbackSectionBindingModelBuilder id(@Nullable CharSequence key);

    CashbackSectionBindingModelBuilder id(@Nullable CharSequence key, long id);

    CashbackSectionBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CashbackSectionBindingModelBuilder id(@Nullable Number... ids);

    /**
     * Sets the transaction item that the section binds. The parameter name id stands as declared
     * and does not set the model id.
     */
    CashbackSectionBindingModelBuilder item(CashbackTransactionItem id);

    /**
     * Replaces the model's default layout. The layout passed must still declare the variables the
     * model binds.
     */
    CashbackSectionBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Null means no callback. Listener presence, not identity, is what the model's equality uses.
     */
    CashbackSectionBindingModelBuilder onBind(OnModelBoundListener<CashbackSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CashbackSectionBindingModelBuilder onUnbind(OnModelUnboundListener<CashbackSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CashbackSectionBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CashbackSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CashbackSectionBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CashbackSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Controls how many grid columns the section spans. Null keeps the default.
     */
    CashbackSectionBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
