/*
 * Declares the view fields and the two bindable variables of the item_experience_cat layout, along
 * with static factories that inflate it or bind an existing view. The concrete subclass fills the
 * view fields in its constructor and implements setData and setOnClickListener, which store into
 * mData and mOnClickListener and schedule a rebind. The getters here only return those fields.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.item_experience_cat and
 * uses DataBindingUtil's default component when none is given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.ExperienceModel;

public abstract class ItemExperienceCatBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is non-null for the life of the
     * binding.
     */
    @NonNull
    public final Button btn;

    @NonNull
    public final LinearLayout btnFlag;

    @NonNull
    public final LinearLayout btnMulti;

    @NonNull
    public final LinearLayout btnStream;

    @NonNull
    public final LinearLayout conteinerDate;

    @NonNull
    public final ShapeableImageView imgCat;

    @NonNull
    public final ImageView imgFlag;

    @NonNull
    public final ImageView imgMulti;

    @NonNull
    public final ImageView imgStream;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtMulti;

    @NonNull
    public final TextView txtPrecio;

    @NonNull
    public final TextView txtStream;

    /**
     * Written by the subclass's setData; null is allowed and is passed on to the binding adapters,
     * which then clear the item views.
     */
    @Bindable
    protected ExperienceModel mData;

    /**
     * Written by setOnClickListener; the subclass attaches it to the root layout during binding.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and the concrete
     * subclass passes 0. The views arrive already located and cast by the subclass.
     */
    public ItemExperienceCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btn, LinearLayout btnFlag, LinearLayout btnMulti, LinearLayout btnStream,
            LinearLayout conteinerDate, ShapeableImageView imgCat, ImageView imgFlag,
            ImageView imgMulti, ImageView imgStream, TextView txtDate, TextView txtMulti,
            TextView txtPrecio, TextView txtStream) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.btnFlag = btnFlag;
        this.btnMulti = btnMulti;
        this.btnStream = btnStream;
        this.conteinerDate = conteinerDate;
        this.imgCat = imgCat;
        this.imgFlag = imgFlag;
        this.imgMulti = imgMulti;
        this.imgStream = imgStream;
        this.txtDate = txtDate;
        this.txtMulti = txtMulti;
        this.txtPrecio = txtPrecio;
        this.txtStream = txtStream;
    }

    @Nullable
    public ExperienceModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable ExperienceModel data);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemExperienceCatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExperienceCatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExperienceCatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemExperienceCatBinding>inflateInternal(inflater, R.layout.item_experience_cat, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemExperienceCatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemExperienceCatBinding>inflateInternal(inflater, R.layout.item_experience_cat, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an item_experience_cat layout, because the binding is resolved
     * by that layout id before the result is cast to this type.
     */
    public static ItemExperienceCatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExperienceCatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // A view from a different layout leads to a binding of another type, and this cast then
        // throws a ClassCastException.
        return (ItemExperienceCatBinding)bind(bindingComponent, view, R.layout.item_experience_cat);
    }
}
