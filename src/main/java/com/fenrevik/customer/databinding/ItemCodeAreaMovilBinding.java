/*
 * Holds typed references to the views of the item_code_area_movil layout, along with two bindable
 * variables that a subclass applies to those views: an AreaModel model and a click listener. Every
 * static inflate and bind method reaches ViewDataBinding.inflateInternal or the data-binding bind
 * call with that same layout id. When the caller passes no component, DataBindingUtil's default
 * component is used. The setters are abstract so the subclass can record its own dirty state and
 * schedule a rebind. The getters simply return the protected fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.AreaModel;

public abstract class ItemCodeAreaMovilBinding extends ViewDataBinding {

    @NonNull
    public final TextView codeArea;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final ImageView imgFlag;

    @NonNull
    public final ConstraintLayout layoutCodeArea;

    @NonNull
    public final TextView nameCountry;

    /**
     * Written by the subclass's setModel and read back by getModel; null is accepted.
     */
    @Bindable
    protected AreaModel mModel;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The subclass locates the five views and passes them in; _localFieldCount goes straight to
     * the ViewDataBinding constructor.
     */
    public ItemCodeAreaMovilBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView codeArea, LinearLayoutCompat container, ImageView imgFlag,
            ConstraintLayout layoutCodeArea, TextView nameCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeArea = codeArea;
        this.container = container;
        this.imgFlag = imgFlag;
        this.layoutCodeArea = layoutCodeArea;
        this.nameCountry = nameCountry;
    }

    public abstract void setModel(@Nullable AreaModel model);

    @Nullable
    public AreaModel getModel() {
        return mModel;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Supplies the default component and leaves the inflated view detached from any parent,
     * through the two-argument (inflater, component) overload.
     */
    @NonNull
    public static ItemCodeAreaMovilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only serves
     * as the parent used during inflation.
     */
    @NonNull
    public static ItemCodeAreaMovilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCodeAreaMovilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCodeAreaMovilBinding>inflateInternal(inflater, R.layout.item_code_area_movil, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCodeAreaMovilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCodeAreaMovilBinding>inflateInternal(inflater, R.layout.item_code_area_movil, null, false, component);
    }

    /**
     * For a view already inflated from item_code_area_movil; the cast in the two-argument overload
     * relies on the binding produced for that layout being of this type.
     */
    public static ItemCodeAreaMovilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCodeAreaMovilBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCodeAreaMovilBinding)bind(component, view, R.layout.item_code_area_movil);
    }
}
