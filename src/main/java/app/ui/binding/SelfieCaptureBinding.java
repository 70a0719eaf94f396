/*
 * Binds a root ConstraintLayout and five required children: two ImageView controls, a CameraX
 * PreviewView, a TextView title and a VideoOverlay. bind casts the root first, then resolves the
 * children by id in order. The first null leaves the labeled block with id holding that lookup's
 * id and leads to an exception naming it. Unlike the other bindings here, the root type is a plain
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class SelfieCaptureBinding implements androidx.viewbinding.ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind fills both from the cast root.
   */
  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final ImageView captureButton;

  @NonNull public final ImageView rotateCameraButton;

  @NonNull public final PreviewView previewView;

  @NonNull public final TextView titleView;

  @NonNull public final VideoOverlay overlayView;

  public SelfieCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView captureButton,
      @NonNull ImageView rotateCameraButton, @NonNull PreviewView previewView,
      @NonNull TextView titleView, @NonNull VideoOverlay overlayView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.captureButton = captureButton;
    this.rotateCameraButton = rotateCameraButton;
    this.previewView = previewView;
    this.titleView = titleView;
    this.overlayView = overlayView;
  }

  @NonNull
  public static SelfieCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout throws
      // ClassCastException immediately, before any child is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = ViewIds.ivActionCapture;
      ImageView captureButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = ViewIds.ivActionRotateCamera;
      ImageView rotateCameraButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rotateCameraButton == null) {
        break missingId;
      }

      id = ViewIds.pvPreviewView;
      PreviewView previewView = (PreviewView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // If only this last lookup fails, the message names the resource for
      // ViewIds.voTakeSelfieFragment, even though the other four views were found.
      id = ViewIds.voTakeSelfieFragment;
      VideoOverlay overlayView = (VideoOverlay) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new SelfieCaptureBinding((ConstraintLayout) rootView, contentLayout, captureButton,
          rotateCameraButton, previewView, titleView, overlayView);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
