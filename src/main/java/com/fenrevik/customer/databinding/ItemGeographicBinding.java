/*
 * Declares the data-binding type for item_geographic. It exposes four views (a circular flag
 * image, a ConstraintLayout, an arrow ImageView and a country TextView) and three bindable
 * variables: a GeographicModel, a Boolean visibility flag and a click listener. Getters return the
 * protected fields as stored, and the abstract setters are for a subclass to implement. Static
 * overloads inflate or bind through ViewDataBinding with the item_geographic layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.services.data.models.GeographicModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemGeographicBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected GeographicModel mModel;
    @Nullable
    @Bindable
    protected Boolean mIsVisibleFlag;
    @Nullable
    @Bindable
    protected View.OnClickListener mOnClickListener;

    @NonNull
    public final CircleImageView circleImageViewFlag;

    @NonNull
    public final ConstraintLayout contentCountry;

    @NonNull
    public final ImageView imageViewRightArrow;

    @NonNull
    public final TextView textViewCountry;

    public ItemGeographicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CircleImageView circleImageViewFlag, ConstraintLayout contentCountry, ImageView imageViewRightArrow, TextView textViewCountry
                                          ) {
            // The subclass passes views already found in the inflated layout, and the final fields
            // keep them for the life of the binding.
            super(_bindingComponent, _root, _localFieldCount);
        this.circleImageViewFlag = circleImageViewFlag;
        this.contentCountry = contentCountry;
        this.imageViewRightArrow = imageViewRightArrow;
        this.textViewCountry = textViewCountry;

    }

    // variables
    public abstract void setModel(@Nullable GeographicModel Model);
    @Nullable
    public GeographicModel getModel() { return mModel; }
    public abstract void setIsVisibleFlag(@Nullable Boolean IsVisibleFlag);
    @Nullable
    public Boolean getIsVisibleFlag() { return mIsVisibleFlag; }
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    // Inflate and Bind Methods
    @NonNull
    public static ItemGeographicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGeographicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true the new view is added to it.
        return ViewDataBinding.<ItemGeographicBinding>inflateInternal(inflater, R.layout.item_geographic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGeographicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGeographicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemGeographicBinding>inflateInternal(inflater, R.layout.item_geographic, null, false, component);
    }

    public static ItemGeographicBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGeographicBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for item_geographic on the given view, and the cast
        // expects this type.
        return (ItemGeographicBinding)bind(component, view, R.layout.item_geographic);
    }
}
