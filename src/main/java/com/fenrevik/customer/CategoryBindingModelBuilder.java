/*
 * Declares the chainable setters of a data-binding list model for a CategoryModel: its id, layout,
 * the model itself, click listeners, span size, and bind, unbind and visibility callbacks. Each
 * method returns the builder, so calls can be chained, and the callback parameters are typed with
 * CategoryBindingModel_.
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
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;

public interface CategoryBindingModelBuilder {

    /**
     * The id overloads offer several ways to form one identifier: a number, two numbers, a text
     * key, a key with a number or other keys, or a list of numbers.
     */
    CategoryBindingModelBuilder id(long id);

    CategoryBindingModelBuilder id(long id1, long id2);

    CategoryBindingModelBuilder id(@Nullable CharSequence key);

    CategoryBindingModelBuilder id(@Nullable CharSequence key, long id);

    CategoryBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CategoryBindingModelBuilder id(@Nullable Number... ids);

    CategoryBindingModelBuilder layout(@LayoutRes int layoutRes);

    CategoryBindingModelBuilder model(CategoryModel model);

    CategoryBindingModelBuilder onBind(OnModelBoundListener<CategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Two ways to set the click action: a plain View listener, or one that also receives the model
     * and its holder.
     */
    CategoryBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

    CategoryBindingModelBuilder onClickListener(OnModelClickListener<CategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

    CategoryBindingModelBuilder onUnbind(OnModelUnboundListener<CategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CategoryBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CategoryBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * A null callback is allowed here, as the annotation marks.
     */
    CategoryBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
