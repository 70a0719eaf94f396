/*
 * Binds the voice liveness screen: an action image, a camera PreviewView, a record button, digits
 * and title text, and an overlay under a ConstraintLayout root. bind casts the root, finds the six
 * children in order, and builds the binding only once all are present. getRoot returns the root. A
 * missing child ends binding with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceLivenessBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull public final ConstraintLayout root;

  /**
   * Plain image found under ivActionPrimary. CameraPreviewBinding casts the view under that same
   * id to a button instead, so the type depends on which layout is bound.
   */
  @NonNull public final ImageView primaryImage;

  @NonNull public final PreviewView previewView;

  @NonNull public final RecordButton recordButton;

  /**
   * Text view under tvDigits, kept apart from titleText.
   */
  @NonNull public final TextView digitsText;

  @NonNull public final TextView titleText;

  @NonNull public final VideoOverlay voiceOverlay;

  public VoiceLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView primaryImage,
      @NonNull PreviewView previewView, @NonNull RecordButton recordButton,
      @NonNull TextView digitsText, @NonNull TextView titleText,
      @NonNull VideoOverlay voiceOverlay) {
    this.rootView = rootView;
    this.root = root;
    this.primaryImage = primaryImage;
    this.previewView = previewView;
    this.recordButton = recordButton;
    this.digitsText = digitsText;
    this.titleText = titleText;
    this.voiceOverlay = voiceOverlay;
  }

  @NonNull
  public static VoiceLivenessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, leaving id at that view.
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = ViewIds.ivActionPrimary;
      ImageView primaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = ViewIds.pvPreviewView;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIds.recordButton;
      RecordButton recordButton = (RecordButton) ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = ViewIds.tvDigits;
      TextView digitsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digitsText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.voVoiceLiveNessUpload;
      VideoOverlay voiceOverlay = (VideoOverlay) ViewBindings.findChildViewById(rootView, id);
      if (voiceOverlay == null) {
        break missingId;
      }

      return new VoiceLivenessBinding((ConstraintLayout) rootView, rootLayout, primaryImage,
          previewView, recordButton, digitsText, titleText, voiceOverlay);
    }
    // For example, if the record button is missing after the image and preview were found, id is
    // ViewIds.recordButton and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
