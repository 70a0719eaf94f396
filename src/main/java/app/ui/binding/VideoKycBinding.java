/*
 * Binds a layout rooted at a ConstraintLayout with a cancel image, an overlay, a TextureView,
 * message and title texts, and a ProgressBar. bind casts the root first, then finds six children
 * by id in a fixed order and casts each. The first missing one ends bind with a
 * NullPointerException naming its id. contentLayout is the root itself.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoKycBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView cancelImage;

  /**
   * Typed as plain View, so any kind of view under the overlay id is accepted.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Assigns the eight references unchanged; bind passes them in parameter order.
   */
  public VideoKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView cancelImage,
      @NonNull View overlay, @NonNull TextureView textureView, @NonNull TextView messageText,
      @NonNull TextView titleText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cancelImage = cancelImage;
    this.overlay = overlay;
    this.textureView = textureView;
    this.messageText = messageText;
    this.titleText = titleText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static VideoKycBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Casting the root before any search makes a root of the wrong type fail before the first
      // lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.ivCancel;
      ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      // No cast is applied here, so this lookup can fail only by returning null.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ViewIds.textureView;
      // The view under this id must be a TextureView, or ClassCastException is thrown here.
      TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.videoKYCConsentParent;
      // progressBar is filled from the videoKYCConsentParent id and cast to ProgressBar; a view of
      // another type under that id fails at this cast.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new VideoKycBinding((ConstraintLayout) rootView, contentLayout, cancelImage, overlay,
          textureView, messageText, titleText, progressBar);
    }
    // Names the failing id in the message; since each step assigns id first, it is the last id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout.
    return rootView;
  }
}
