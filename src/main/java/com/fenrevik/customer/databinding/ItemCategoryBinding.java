/*
 * Abstract side of the item_category binding. It keeps the imgCat view and the model and
 * click-listener variables, leaves the setters to a subclass, and offers static inflate and bind
 * entry points. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_category; the ones without a component use DataBindingUtil.getDefaultComponent().
 * bind hands the view and layout id to ViewDataBinding.bind and casts the result.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Base binding for item_category (the fun home's category card): the image view that ItemCategoryBindingImpl
 * fills from the model's image URL, and the model and click listener that it binds.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and final, so it always refers to the same image view.
     */
    @NonNull
    public final android.widget.ImageView imgCat;

    /**
     * getModel returns this field as is. It stays null unless a subclass assigns it.
     */
    @Bindable
    protected com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel mModel;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The subclass supplies the image view. This constructor only stores it after the base class
     * is set up.
     */
    public ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgCat
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCat = imgCat;
    }

    public abstract void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel Model);

    @Nullable
    public com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel getModel() {
        return mModel;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this overload behave the same as the deprecated one
        // called with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is inflated on its own and not added to
        // any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_category, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
    }
    public static ItemCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view's binding is not an ItemCategoryBinding, for example
        // a view inflated from another layout.
        return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
    }
}
