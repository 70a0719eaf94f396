/*
 * Declares the data-binding type for item_gallery_thumbnail, holding one ImageView and no bindable
 * variables. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, which produce the concrete binding for the layout. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ItemGalleryThumbnailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewThumbnail;

    /**
     * _localFieldCount is the number of observable fields the subclass asks the base class to
     * track. The thumbnail view arrives already found in the inflated layout.
     */
    public ItemGalleryThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView imageViewThumbnail
                                          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewThumbnail = imageViewThumbnail;
    }

    // Inflate and Bind Methods
    @NonNull
    public static ItemGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only guides
        // layout params, and null is allowed.
        return ViewDataBinding.<ItemGalleryThumbnailBinding>inflateInternal(inflater, R.layout.item_gallery_thumbnail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attachment.
        return ViewDataBinding.<ItemGalleryThumbnailBinding>inflateInternal(inflater, R.layout.item_gallery_thumbnail, null, false, component);
    }

    public static ItemGalleryThumbnailBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated; it supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGalleryThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id on the given view, and the cast
        // assumes that binding is of this type.
        return (ItemGalleryThumbnailBinding)bind(component, view, R.layout.item_gallery_thumbnail);
    }
}
