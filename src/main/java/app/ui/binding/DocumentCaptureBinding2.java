/*
 * Holds typed references to the nine views of a document capture screen and builds them from an
 * already inflated root view. bind looks up each child by id in a fixed order, from the two
 * overlays down to the title, and stops at the first one that is not found. In that case it throws
 * a NullPointerException that names the missing id's resource. Once every lookup succeeds, the
 * root is cast to ConstraintLayout and stored twice, as rootLayout and containerLayout, so both
 * fields refer to the same view. The constructor assigns fields without checking them, so only
 * bind enforces that every view is present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.google.android.material.textview.MaterialTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;

/**
 * A view binding that provides compile-time safe access to the views declared in a view layout XMl
 * file.
 */
public final class DocumentCaptureBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DocumentCameraOverlay documentOverlay;

    @NonNull
    public final DocumentCameraOverlayBrazilianDL brazilianDlOverlay;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final MaterialTextView retryCta;

    @NonNull
    public final MetamapIconButton uploadCta;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * When bind builds the instance, this is the same root view as rootLayout, not a separate
     * child.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView titleText;


    /**
     * Stores its arguments as given. There are no null or hierarchy checks here, unlike in bind.
     */
    public DocumentCaptureBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull DocumentCameraOverlay documentOverlay,
            @NonNull DocumentCameraOverlayBrazilianDL brazilianDlOverlay,
            @NonNull ImageView mainImage,
            @NonNull MaterialTextView retryCta,
            @NonNull MetamapIconButton uploadCta,
            @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout containerLayout,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.documentOverlay = documentOverlay;
        this.brazilianDlOverlay = brazilianDlOverlay;
        this.mainImage = mainImage;
        this.retryCta = retryCta;
        this.uploadCta = uploadCta;
        this.progressBar = progressBar;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static DocumentCaptureBinding2 bind(@NonNull final View rootView) {
        // id always holds the id that was looked up last. When a lookup returns null and control
        // falls out of the nested ifs, the exception below names exactly that id. For example, if
        // the overlay and the main image are both absent, only dcoOverlay is reported.
        int id = ViewIds.dcoOverlay;
        DocumentCameraOverlay documentOverlay =
                (DocumentCameraOverlay) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (documentOverlay != null) {
            id = ViewIds.dcoOverlayBrazilianDL;
            DocumentCameraOverlayBrazilianDL brazilianDlOverlay =
                    (DocumentCameraOverlayBrazilianDL) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (brazilianDlOverlay != null) {
                id = ViewIds.ivMain;
                ImageView mainImage =
                        (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (mainImage != null) {
                    id = ViewIds.ivRetryCTA;
                    MaterialTextView retryCta =
                            (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (retryCta != null) {
                        id = ViewIds.ivUploadCTA;
                        MetamapIconButton uploadCta =
                                (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (uploadCta != null) {
                            id = ViewIds.pbProgress;
                            ProgressBar progressBar =
                                    (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                // The root is cast only after six lookups have passed. A root that
                                // is not a ConstraintLayout throws ClassCastException here instead
                                // of the missing-view error.
                                ConstraintLayout containerLayout = (ConstraintLayout) rootView;

                                id = ViewIds.tvTitle;
                                TextView titleText =
                                        (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    return new DocumentCaptureBinding2((ConstraintLayout) rootView, documentOverlay, brazilianDlOverlay, mainImage, retryCta, uploadCta, progressBar, containerLayout, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into its
        // full package:type/entry name, so the message shows a readable identifier instead of an
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that was passed to bind, the same object that containerLayout holds.
        return rootLayout;
    }
}
