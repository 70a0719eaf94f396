/*
 * Holds the five views of the item_explorer layout and one bindable CarouselSliderDarkModel,
 * together with the usual inflate and bind factories. A concrete binding class implements setData,
 * while getData returns whatever was last stored in mData. Every factory resolves the layout
 * through R.layout.item_explorer and falls back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselSliderDarkModel;

public abstract class ItemExplorerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardview;

    @NonNull
    public final LinearLayout dots;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtUbication;

    @NonNull
    public final ViewPager2 viewpager;

    // variables
    @Bindable
    protected CarouselSliderDarkModel mData;

    /**
     * The views arrive already located and cast by the concrete class; each is stored once and
     * never replaced.
     */
    public ItemExplorerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardview, LinearLayout dots, TextView txtDesc,
            TextView txtUbication, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.dots = dots;
        this.txtDesc = txtDesc;
        this.txtUbication = txtUbication;
        this.viewpager = viewpager;
    }

    public abstract void setData(@Nullable CarouselSliderDarkModel data);

    @Nullable
    public CarouselSliderDarkModel getData() {
        return mData;
    }

    @NonNull
    public static ItemExplorerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root gets no container layout parameters until it
     * is added somewhere.
     */
    @NonNull
    public static ItemExplorerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExplorerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemExplorerBinding>inflateInternal(inflater, R.layout.item_explorer, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemExplorerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemExplorerBinding>inflateInternal(inflater, R.layout.item_explorer, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an item_explorer layout, or the cast in the overload below
     * fails.
     */
    public static ItemExplorerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExplorerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemExplorerBinding)bind(bindingComponent, view, R.layout.item_explorer);
    }
}
