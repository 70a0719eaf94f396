/*
 * Declares the chained configuration calls for a promotion list item, which PromotionBindingModel_
 * implements. Each call returns the builder, so callers can set identity, layout, the shown
 * PromotionModel, a click handler, lifecycle and visibility listeners and span size in one
 * expression. A caller that sees only this interface cannot reach the model's bind or diff logic.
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
import com.fenrevik.customer.architecture.features.feed.data.models.PromotionModel;

/**
 * A builder interface to generate {@link PromotionBindingModel_} instances.
 */
public interface PromotionBindingModelBuilder {

    /**
     * The id overloads give the item its identity from numbers, strings or a mix of the two. In
     * PromotionBindingModel_ each overload passes its arguments to the Epoxy base id method and
     * returns the same instance.
     */
    PromotionBindingModelBuilder id(@Nullable Number... ids);

    PromotionBindingModelBuilder id(long id);

    PromotionBindingModelBuilder id(long id1, long id2);

    PromotionBindingModelBuilder id(@Nullable CharSequence key);

    PromotionBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    PromotionBindingModelBuilder id(@Nullable CharSequence key, long id);

    PromotionBindingModelBuilder layout(@LayoutRes int layoutRes);

    PromotionBindingModelBuilder onBind(OnModelBoundListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PromotionBindingModelBuilder onUnbind(OnModelUnboundListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PromotionBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PromotionBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * PromotionBindingModel_ compares this value with equals when diffing, so it decides whether
     * the layout's promotion variable is set again.
     */
    PromotionBindingModelBuilder model(PromotionModel model);

    PromotionBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

    /**
     * PromotionBindingModel_ wraps this listener and stores it in the same field as the
     * View.OnClickListener overload, so whichever of the two is called last wins.
     */
    PromotionBindingModelBuilder onClickListener(
            OnModelClickListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

    /**
     * Null is accepted here and is passed unchanged to the Epoxy base class.
     */
    PromotionBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
