/*
 * Wraps a layout whose root is itself an ImageView, so no child lookups are needed. inflate
 * inflates it without attaching, optionally adds it to the parent, and bind casts the root into
 * both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class PdfItemBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final ImageView imageView;

    public PdfItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated ImageView, not the parent, is returned and
        // bound.
        View root = inflater.inflate(LayoutIds.metamap_item_pdf_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfItemBinding bind(@NonNull View rootView) {
        // Explicit check, since casting null does not throw; without it a null root would yield a
        // binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView imageView = (ImageView) rootView;

        return new PdfItemBinding((ImageView) rootView, imageView);
    }
}
