/*
 * Wraps the item_gallery_big layout, a FrameLayout root holding a TouchImageView, and exposes that
 * image view directly. Both inflate overloads inflate the layout detached, optionally add it to
 * the parent, and then pass through bind. bind looks the child up by id and throws at once if it
 * is absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;
import com.fenrevik.customer.widgets.zoomview.TouchImageView;

public final class ItemGalleryBigBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TouchImageView imageViewGallery;

    private ItemGalleryBigBinding(@NonNull FrameLayout rootView,
                                  @NonNull TouchImageView imageViewGallery) {
        this.rootView = rootView;
        this.imageViewGallery = imageViewGallery;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalleryBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent can supply layout
        // params while addView below performs the actual attach.
        View root = inflater.inflate(R.layout.item_gallery_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryBigBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view break out to one shared error path, with the
        // failing id kept in id.
        missingId: {
            id = R.id.imageViewGallery;
            TouchImageView imageViewGallery = ViewBindings.findChildViewById(rootView, id);
            if (imageViewGallery == null) {
                break missingId;
            }

            // The cast requires the given root to be a FrameLayout; any other view type throws
            // ClassCastException.
            return new ItemGalleryBigBinding((FrameLayout) rootView, imageViewGallery);
        }
        // Turns the numeric id into its resource name, so the exception message names the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
