/*
 * Binds the video liveness screen: a retry text, an upload button, a TextureView, a title and a
 * liveness overlay under a ConstraintLayout root. bind casts the root and finds the five children
 * by id in order. It then returns a binding, or throws a NullPointerException naming the first
 * missing child. getRoot returns the root.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.google.android.material.textview.MaterialTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoLivenessBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout root;

  /**
   * A text view, not a button, even though its id is ivRetryCTA; the cast in bind requires a
   * MaterialTextView there.
   */
  @NonNull public final MaterialTextView retryCta;

  @NonNull public final MetamapIconButton uploadButton;

  @NonNull public final TextureView textureView;

  @NonNull public final TextView titleText;

  /**
   * Overlay widget found under voLivenessPreview.
   */
  @NonNull public final VideoOverlay livenessOverlay;

  public VideoLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull MaterialTextView retryCta,
      @NonNull MetamapIconButton uploadButton, @NonNull TextureView textureView,
      @NonNull TextView titleText, @NonNull VideoOverlay livenessOverlay) {
    this.rootView = rootView;
    this.root = root;
    this.retryCta = retryCta;
    this.uploadButton = uploadButton;
    this.textureView = textureView;
    this.titleText = titleText;
    this.livenessOverlay = livenessOverlay;
  }

  @NonNull
  public static VideoLivenessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = ViewIds.ivRetryCTA;
      MaterialTextView retryCta = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (retryCta == null) {
        break missingId;
      }

      id = ViewIds.ivUpload;
      MetamapIconButton uploadButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = ViewIds.tvTextureView;
      TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.voLivenessPreview;
      VideoOverlay livenessOverlay = (VideoOverlay) ViewBindings.findChildViewById(rootView, id);
      if (livenessOverlay == null) {
        break missingId;
      }

      return new VideoLivenessBinding((ConstraintLayout) rootView, rootLayout, retryCta,
          uploadButton, textureView, titleText, livenessOverlay);
    }
    // id holds the lookup that failed; for example, it is ViewIds.tvTextureView when the texture
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
