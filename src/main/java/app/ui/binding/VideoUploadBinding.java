/*
 * Binds a layout rooted at a ConstraintLayout with a ProgressBar, a TextureView, a title text and
 * a VideoOverlay. bind casts the root, then finds four children by id in order and casts each to
 * its type. The first child not found makes bind throw a NullPointerException naming that id.
 * contentLayout and rootView are the same view.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VideoOverlay videoUploadOverlay;

  /**
   * Copies the six references into fields with no checks; bind is the caller that guarantees each
   * one exists.
   */
  public VideoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull TextureView textureView, @NonNull TextView titleText,
      @NonNull VideoOverlay videoUploadOverlay) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.textureView = textureView;
    this.titleText = titleText;
    this.videoUploadOverlay = videoUploadOverlay;
  }

  @NonNull
  public static VideoUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type fails before any child search.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.pbProgress;
      // A platform ProgressBar is expected under pbProgress here; a view of another type throws
      // ClassCastException at this cast.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.tvTextureView;
      // The view under the tvTextureView id is cast to TextureView, not to a text view.
      TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.voVideoUpload;
      // Last lookup; when it succeeds every constructor argument is non-null.
      VideoOverlay videoUploadOverlay = (VideoOverlay) ViewBindings.findChildViewById(rootView, id);
      if (videoUploadOverlay == null) {
        break missingId;
      }

      return new VideoUploadBinding((ConstraintLayout) rootView, contentLayout, progressBar,
          textureView, titleText, videoUploadOverlay);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind cast and stored.
    return rootView;
  }
}
