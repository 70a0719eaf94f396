/*
 * Declares the public binding surface for the search category item layout: a card and an image
 * view, plus a bindable model and click listener set through abstract setters. The static inflate
 * and bind overloads all target R.layout.item_category_search; the non-deprecated overloads supply
 * the library's default binding component and then pass the work to the deprecated overloads,
 * which create or attach the binding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;

public abstract class ItemCategorySearchBinding extends ViewDataBinding {

    /**
     * Exposed so callers can reach the card directly; no binding expression writes to it in the
     * implementation.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ShapeableImageView imgExp;

    @Bindable
    protected CategoryModel mModel;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    public ItemCategorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , com.google.android.material.imageview.ShapeableImageView imgExp
        ) {
        // The base constructor receives the count of tracked observable fields; the two views are
        // stored as final public fields and cannot be replaced afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.imgExp = imgExp;
    }

    public abstract void setModel(@Nullable CategoryModel Model);

    @Nullable
    public CategoryModel getModel() {
        return mModel;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemCategorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates an unattached view tree because the parent is null and attach is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_search, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemCategorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_search, root, attachToRoot, component);
    }
    public static ItemCategorySearchBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component; the deprecated overload does the
        // cast.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCategorySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_category_search.
        return (ItemCategorySearchBinding)bind(component, view, R.layout.item_category_search);
    }
}
