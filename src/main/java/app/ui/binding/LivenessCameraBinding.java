/*
 * Binds a camera-capture layout rooted at a ConstraintLayout. The layout has a camera PreviewView,
 * a RecordButton, a RoundVideoView, a VideoOverlay, three images and two text views. bind casts
 * the root first, then searches for nine children by id in a fixed order, casting each one to its
 * declared type. The first child not found makes bind throw a NullPointerException that names its
 * id, and no binding is built. contentLayout is the root itself, not a separate child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivenessCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView recordingIndicator;

  @NonNull
  public final ImageView rotateCameraImage;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RoundVideoView livenessVideo;

  @NonNull
  public final TextView esignText;

  @NonNull
  public final TextView noseCircleText;

  @NonNull
  public final VideoOverlay livenessOverlay;

  /**
   * Assigns each reference unchanged; the order of parameters must match the order used in the
   * construction at the end of bind.
   */
  public LivenessCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView primaryImage,
      @NonNull ImageView recordingIndicator, @NonNull ImageView rotateCameraImage,
      @NonNull PreviewView previewView, @NonNull RecordButton recordButton,
      @NonNull RoundVideoView livenessVideo, @NonNull TextView esignText,
      @NonNull TextView noseCircleText, @NonNull VideoOverlay livenessOverlay) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.primaryImage = primaryImage;
    this.recordingIndicator = recordingIndicator;
    this.rotateCameraImage = rotateCameraImage;
    this.previewView = previewView;
    this.recordButton = recordButton;
    this.livenessVideo = livenessVideo;
    this.esignText = esignText;
    this.noseCircleText = noseCircleText;
    this.livenessOverlay = livenessOverlay;
  }

  /**
   * Nine lookups run in order: primary image, recording indicator, rotate-camera image, preview,
   * record button, hint video, esign text, nose-circle text, overlay. Only the first missing one
   * is reported.
   */
  @NonNull
  public static LivenessCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Casting before the lookups makes a root of the wrong type fail at once with
      // ClassCastException, before any child search.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.ivActionPrimary;
      ImageView primaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = ViewIds.ivRecordingIndicator;
      ImageView recordingIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordingIndicator == null) {
        break missingId;
      }

      id = ViewIds.ivRotateCameraCTA;
      ImageView rotateCameraImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rotateCameraImage == null) {
        break missingId;
      }

      id = ViewIds.pvPreviewView;
      // The view under this id must be a CameraX PreviewView; any other type throws
      // ClassCastException at this cast.
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIds.recordButton;
      RecordButton recordButton = (RecordButton) ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = ViewIds.rvvLivenessHint;
      // Because the search stays under this root, the rvvLivenessHint id resolves to this layout's
      // own RoundVideoView even though other layouts use the same id name.
      RoundVideoView livenessVideo = (RoundVideoView) ViewBindings.findChildViewById(rootView, id);
      if (livenessVideo == null) {
        break missingId;
      }

      id = ViewIds.tvEsign;
      TextView esignText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (esignText == null) {
        break missingId;
      }

      id = ViewIds.tvMakeTwoCirclesWithNoseTxt;
      TextView noseCircleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noseCircleText == null) {
        break missingId;
      }

      id = ViewIds.voLiveness;
      // The last lookup; reaching the return means all nine children were found and cast.
      VideoOverlay livenessOverlay = (VideoOverlay) ViewBindings.findChildViewById(rootView, id);
      if (livenessOverlay == null) {
        break missingId;
      }

      return new LivenessCameraBinding((ConstraintLayout) rootView, contentLayout, primaryImage,
          recordingIndicator, rotateCameraImage, previewView, recordButton, livenessVideo,
          esignText, noseCircleText, livenessOverlay);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout.
    return rootView;
  }
}
