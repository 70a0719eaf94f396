/*
 * Binds the upload screen's two camera overlays, the upload image, a progress bar and a title to
 * typed fields. bind checks each child id in turn and returns a new instance only when all five
 * are found. Otherwise it throws a NullPointerException that names the first missing id. The root
 * view is cast to ConstraintLayout and stored as both rootLayout and containerLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;

/**
 * A view binding that provides compile-time safe access to the views declared in a view layout XMl
 * file.
 */
public final class DocumentUploadBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DocumentCameraOverlay documentOverlay;

    @NonNull
    public final DocumentCameraOverlayBrazilianDL brazilianDlOverlay;

    @NonNull
    public final ImageView documentUploadImage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * When produced by bind, this is the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView titleText;


    public DocumentUploadBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull DocumentCameraOverlay documentOverlay,
            @NonNull DocumentCameraOverlayBrazilianDL brazilianDlOverlay,
            @NonNull ImageView documentUploadImage,
            @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout containerLayout,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.documentOverlay = documentOverlay;
        this.brazilianDlOverlay = brazilianDlOverlay;
        this.documentUploadImage = documentUploadImage;
        this.progressBar = progressBar;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static DocumentUploadBinding bind(@NonNull final View rootView) {
        // The id variable is updated before each lookup, so the final throw reports the view that
        // was not found. Lookups after a missing view are skipped.
        int id = ViewIds.dcoOverlay;
        DocumentCameraOverlay documentOverlay =
                (DocumentCameraOverlay) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (documentOverlay != null) {
            id = ViewIds.dcoOverlayBrazilianDL;
            DocumentCameraOverlayBrazilianDL brazilianDlOverlay =
                    (DocumentCameraOverlayBrazilianDL) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (brazilianDlOverlay != null) {
                id = ViewIds.ivDocumentUpload;
                ImageView documentUploadImage =
                        (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (documentUploadImage != null) {
                    id = ViewIds.pbProgress;
                    ProgressBar progressBar =
                            (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        // The cast happens after four lookups have passed. A root of a different
                        // type fails here with ClassCastException.
                        ConstraintLayout containerLayout = (ConstraintLayout) rootView;

                        id = ViewIds.tvTitle;
                        TextView titleText =
                                (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // Reached only when all five child lookups succeed. The first argument
                            // casts rootView again, matching the containerLayout local.
                            return new DocumentUploadBinding((ConstraintLayout) rootView, documentOverlay, brazilianDlOverlay, documentUploadImage, progressBar, containerLayout, titleText);
                        }
                    }
                }
            }
        }
        // Example: if ivDocumentUpload is absent, both overlays are found first, id is then
        // ViewIds.ivDocumentUpload, and the message names its resource. pbProgress and tvTitle are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
