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
 * Generated file. Do not edit directly
 */
public interface CardListLayoutBindingModelBuilder {
    CardListLayoutBindingModelBuilder id(long id);

    CardListLayoutBindingModelBuilder id(long id1, long id2);

    CardListLayoutBindingModelBuilder id(@Nullable CharSequence key);

    CardListLayoutBindingModelBuilder id(@Nullable CharSequence key, long id);

    CardListLayoutBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CardListLayoutBindingModelBuilder id(@Nullable Number... ids);

    CardListLayoutBindingModelBuilder layout(@LayoutRes int layoutRes);

    CardListLayoutBindingModelBuilder onBind(
            OnModelBoundListener<CardListLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CardListLayoutBindingModelBuilder onUnbind(
            OnModelUnboundListener<CardListLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CardListLayoutBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CardListLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CardListLayoutBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CardListLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CardListLayoutBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );
}
