/*
 * Binds the views of one required-document row, an image and three text views under a
 * ConstraintLayout root, to typed fields. inflate creates the row from its layout resource,
 * optionally adds it to a parent, and then passes it to bind. bind looks up the four children by
 * ID in order. It throws a NullPointerException with the resource name of the first child that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RequiredDocumentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivDocument;

    @NonNull
    public final TextView tvDocIndex;

    @NonNull
    public final TextView tvDocumentType;

    @NonNull
    public final TextView tvOrDoc;

    public RequiredDocumentItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout root,
            @NonNull ImageView ivDocument,
            @NonNull TextView tvDocIndex,
            @NonNull TextView tvDocumentType,
            @NonNull TextView tvOrDoc
    ) {
        this.rootView = rootView;
        this.root = root;
        this.ivDocument = ivDocument;
        this.tvDocIndex = tvDocIndex;
        this.tvDocumentType = tvDocumentType;
        this.tvOrDoc = tvOrDoc;
    }

    /**
     * Implements ViewBinding.getRoot even without the override annotation, returning the root
     * passed to bind.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequiredDocumentItemBinding bind(@NonNull View view) {
        int id;
        // This cast precedes all lookups, so a root that is not a ConstraintLayout throws
        // ClassCastException first.
        ConstraintLayout root = (ConstraintLayout) view;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // The image is checked first. When several views are missing, the earliest in this
            // order is the one named in the message.
            id = ViewIds.ivDocument;
            ImageView ivDocument = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivDocument == null) {
                break missingId;
            }
            id = ViewIds.tvDocIndex;
            TextView tvDocIndex = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDocIndex == null) {
                break missingId;
            }
            id = ViewIds.tvDocumentType;
            TextView tvDocumentType = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDocumentType == null) {
                break missingId;
            }
            id = ViewIds.tvOrDoc;
            TextView tvOrDoc = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvOrDoc == null) {
                break missingId;
            }
            // Only reached when all four views exist.
            return new RequiredDocumentItemBinding(
                    (ConstraintLayout) view,
                    root,
                    ivDocument,
                    tvDocIndex,
                    tvDocumentType,
                    tvOrDoc
            );
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RequiredDocumentItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachParent) {
        // Inflates with attachToRoot set to false, so parent, when given, only supplies layout
        // params, and the row is not yet its child.
        View view = inflater.inflate(LayoutIds.metamap_item_required_documents, parent, false);
        // Attachment is done here by hand. When attachParent is true, parent must not be null, or
        // addView cannot be called on it.
        if (attachParent) {
            parent.addView(view);
        }
        // bind runs after the optional attach, so a missing child still throws even though the row
        // may already sit inside parent.
        return bind(view);
    }

}
