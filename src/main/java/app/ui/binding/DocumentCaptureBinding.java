/*
 * Binds the document capture screen. bind casts the root to ConstraintLayout, then finds by ID the
 * two camera overlays, the scan canvas, the capture and gallery image views, the camera preview
 * and the info text, and passes them with the root to the constructor. Each field is a final
 * reference into that one view tree. A missing view stops the lookups and raises a
 * NullPointerException naming its resource, while a view of another class raises a
 * ClassCastException at its cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;
import com.bravirex.sdk_components.widget.document.DocumentScanCanvasView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentCaptureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; both come from the single cast of the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DocumentCameraOverlay documentCameraOverlay;

    /**
     * Held separately from documentCameraOverlay, and both are required, so both IDs must be
     * present in the layout for bind to succeed.
     */
    @NonNull
    public final DocumentCameraOverlayBrazilianDL brazilianDlOverlay;

    @NonNull
    public final DocumentScanCanvasView documentScanView;

    @NonNull
    public final ImageView captureImageButton;

    @NonNull
    public final ImageView openGalleryButton;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TextView infoText;

    public DocumentCaptureBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout rootLayout,
                                  @NonNull DocumentCameraOverlay documentCameraOverlay,
                                  @NonNull DocumentCameraOverlayBrazilianDL brazilianDlOverlay,
                                  @NonNull DocumentScanCanvasView documentScanView,
                                  @NonNull ImageView captureImageButton,
                                  @NonNull ImageView openGalleryButton,
                                  @NonNull PreviewView previewView, @NonNull TextView infoText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.documentCameraOverlay = documentCameraOverlay;
        this.brazilianDlOverlay = brazilianDlOverlay;
        this.documentScanView = documentScanView;
        this.captureImageButton = captureImageButton;
        this.openGalleryButton = openGalleryButton;
        this.previewView = previewView;
        this.infoText = infoText;
    }

    @NonNull
    public static DocumentCaptureBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Here the root cast runs first, so a root of the wrong class fails with
            // ClassCastException before any child lookup takes place.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Lookup order decides which ID is reported when several are absent: if both overlays
            // are missing, only dcoOverlay is named.
            id = ViewIds.dcoOverlay;
            DocumentCameraOverlay documentCameraOverlay = (DocumentCameraOverlay) ViewBindings.findChildViewById(rootView, id);
            if (documentCameraOverlay == null) {
                break missingId;
            }

            id = ViewIds.dcoOverlayBrazilianDL;
            DocumentCameraOverlayBrazilianDL brazilianDlOverlay =
                    (DocumentCameraOverlayBrazilianDL) ViewBindings.findChildViewById(rootView, id);
            if (brazilianDlOverlay == null) {
                break missingId;
            }

            id = ViewIds.documentScanView;
            DocumentScanCanvasView documentScanView = (DocumentScanCanvasView) ViewBindings.findChildViewById(rootView, id);
            if (documentScanView == null) {
                break missingId;
            }

            id = ViewIds.ivActionCaptureImage;
            ImageView captureImageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (captureImageButton == null) {
                break missingId;
            }

            id = ViewIds.ivActionOpenGallery;
            ImageView openGalleryButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (openGalleryButton == null) {
                break missingId;
            }

            // Found as a child like any other view. The cast requires the layout to declare a
            // PreviewView, or a subclass of it, under this ID.
            id = ViewIds.pvPreviewView;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = ViewIds.tvInfoTakeDoc;
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            return new DocumentCaptureBinding((ConstraintLayout) rootView, rootLayout,
                    documentCameraOverlay, brazilianDlOverlay, documentScanView, captureImageButton,
                    openGalleryButton, previewView, infoText);
        }
        // getResourceName turns the stored int into the package:type/name form, so the message
        // points at the layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
