/*
 * Declares the public binding surface for the home category item layout: the image and text views,
 * plus a bindable model and click listener whose setters concrete subclasses implement. The static
 * inflate and bind overloads all resolve to R.layout.item_category_home and either inflate a new
 * view tree or wrap one that already exists, falling back to the default binding component when
 * none is given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;

public abstract class ItemCategoryHomeBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imgCat;

    @NonNull
    public final TextView txtCategory;

    @Bindable
    protected CategoryModel mModel;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    public ItemCategoryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView imgCat
        , android.widget.TextView txtCategory
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCat = imgCat;
        this.txtCategory = txtCategory;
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
    public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component through to the four-argument overload, which does
        // the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller is responsible for adding
        // the root to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal maps the layout id to its binding implementation; the cast result is the
        // subclass instance.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_home, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_home, root, attachToRoot, component);
    }
    public static ItemCategoryHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCategoryHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast assumes the view tree came from
        // item_category_home.
        return (ItemCategoryHomeBinding)bind(component, view, R.layout.item_category_home);
    }
}
