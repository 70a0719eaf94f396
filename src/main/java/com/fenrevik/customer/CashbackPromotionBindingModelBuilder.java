/*
 * Declares the chainable setters a caller uses to configure the cashback promotion list item
 * model: its id, layout, bind and visibility listeners, the promotion it shows and its grid span.
 * Each method returns the builder so that calls can be chained before the model is added to a
 * controller.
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
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotion;

/**
 * Builder for {@link CashbackPromotionBindingModel_}.
 */
public interface CashbackPromotionBindingModelBuilder {

    /**
     * Each id overload sets the model's stable id. The id must stay the same for the same
     * promotion across rebuilds so that Epoxy's diff can match the old and new items.
     */
    CashbackPromotionBindingModelBuilder id(long id);

    CashbackPromotionBindingModelBuilder id(long id1, long id2);

    CashbackPromotionBindingModelBuilder id(@Nullable CharSequence key);

    CashbackPromotionBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The keys are combined into one id, so the same sequence of keys always yields the same id.
     */
    CashbackPromotionBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CashbackPromotionBindingModelBuilder id(@Nullable Number... ids);

    CashbackPromotionBindingModelBuilder layout(@LayoutRes int layoutRes);

    CashbackPromotionBindingModelBuilder onBind(OnModelBoundListener<CashbackPromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CashbackPromotionBindingModelBuilder onUnbind(OnModelUnboundListener<CashbackPromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CashbackPromotionBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CashbackPromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CashbackPromotionBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CashbackPromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Sets the CashbackPromotion that the item's layout binds to. The parameter name id stands as
     * declared and does not set the model id.
     */
    CashbackPromotionBindingModelBuilder promotion(CashbackPromotion id);

    /**
     * A null callback means the item uses the default span when it is in a grid.
     */
    CashbackPromotionBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
