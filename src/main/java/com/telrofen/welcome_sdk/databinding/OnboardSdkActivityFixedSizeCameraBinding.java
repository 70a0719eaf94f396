/*
 * Inflates the fixed-size camera layout and checks that the close button, the camera preview
 * container and the document overlay image exist before it builds the binding. If any is missing,
 * inflate throws an exception naming the first absent ID, in lookup order. The top-level
 * FrameLayout is stored twice, as root and as rootFrame, and both refer to the same object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkActivityFixedSizeCameraBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    private ImageView btnClose;
    @NonNull
    private FrameLayout cameraPreview;
    @NonNull
    private ImageView ivDocumentOverlay;
    @NonNull
    private FrameLayout rootFrame;

    private OnboardSdkActivityFixedSizeCameraBinding(@NonNull FrameLayout root,
                                                     @NonNull ImageView btnClose, @NonNull FrameLayout cameraPreview,
                                                     @NonNull ImageView ivDocumentOverlay, @NonNull FrameLayout rootFrame) {
        this.root = root;
        this.btnClose = btnClose;
        this.cameraPreview = cameraPreview;
        this.ivDocumentOverlay = ivDocumentOverlay;
        this.rootFrame = rootFrame;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        return root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static OnboardSdkActivityFixedSizeCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back detached, and the caller
        // has to attach the view that getRoot returns.
        View rootView = inflater.inflate(LayoutIds.onboard_sdk_activity_fixed_size_camera, null, false);
        int id;
        // The same labeled-block pattern as the other bindings: a missing view breaks out with id
        // still set to that view's ID, and the code after the block turns it into the exception.
        missingId:
        {
            id = ViewIds.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = ViewIds.camera_preview;
            FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = ViewIds.ivDocumentOverlay;
            ImageView ivDocumentOverlay = ViewBindings.findChildViewById(rootView, id);
            if (ivDocumentOverlay == null) {
                break missingId;
            }

            // rootFrame is not looked up among the children, because it is the inflated top-level
            // view itself and so cannot be null. The cast throws ClassCastException if the
            // layout's top element is not a FrameLayout.
            FrameLayout rootFrame = (FrameLayout) rootView;

            return new OnboardSdkActivityFixedSizeCameraBinding((FrameLayout) rootView, btnClose,
                    cameraPreview, ivDocumentOverlay, rootFrame);
        }
        // Reached only through a break. It converts the last tried ID into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
