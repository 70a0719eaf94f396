/*
 * Wraps the item_gallery_option layout, a FrameLayout root with one plain ImageView, and exposes
 * that view directly. Both inflate overloads inflate the layout detached, optionally add it to the
 * parent, and end in bind. bind finds the child by id and throws with the resource name when it is
 * missing.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemGalleryOptionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageViewGallery;

    private ItemGalleryOptionBinding(@NonNull FrameLayout rootView,
                                     @NonNull ImageView imageViewGallery) {
        this.rootView = rootView;
        this.imageViewGallery = imageViewGallery;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalleryOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the parent only provides layout params, and the separate
        // addView does the attaching when asked.
        View root = inflater.inflate(R.layout.item_gallery_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryOptionBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and reaches the exception with id
        // still holding the looked-up id.
        missingId: {
            id = R.id.imageViewGallery;
            ImageView imageViewGallery = ViewBindings.findChildViewById(rootView, id);
            if (imageViewGallery == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new ItemGalleryOptionBinding((FrameLayout) rootView, imageViewGallery);
        }
        // getResourceName converts the id to a readable name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
