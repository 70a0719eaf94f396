/*
 * Binds the upload status screen: cancel image, retry and upload buttons, overlay, a TextureView
 * and three text views under a ConstraintLayout root. bind casts the root first, looks up the
 * eight children in order, and builds the binding only if all of them are present. getRoot returns
 * the root. The first missing child is reported by its resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadStatusBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both parameters.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final ImageView cancelImage;

  /**
   * retryButton and uploadButton share a type and are distinguished only by their ids, ivRetryCTA
   * and ivUpload.
   */
  @NonNull public final MetamapIconButton retryButton;

  @NonNull public final MetamapIconButton uploadButton;

  @NonNull public final View overlay;

  /**
   * Surface for drawing frames; the binding only holds the reference and attaches no listener to
   * it.
   */
  @NonNull public final TextureView textureView;

  @NonNull public final TextView messageText;

  @NonNull public final TextView titleText;

  /**
   * Text view under tvUploadBtnMessage, separate from messageText, which is found under tvMessage.
   */
  @NonNull public final TextView uploadButtonMessage;

  public UploadStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView cancelImage,
      @NonNull MetamapIconButton retryButton, @NonNull MetamapIconButton uploadButton,
      @NonNull View overlay, @NonNull TextureView textureView, @NonNull TextView messageText,
      @NonNull TextView titleText, @NonNull TextView uploadButtonMessage) {
    this.rootView = rootView;
    this.root = root;
    this.cancelImage = cancelImage;
    this.retryButton = retryButton;
    this.uploadButton = uploadButton;
    this.overlay = overlay;
    this.textureView = textureView;
    this.messageText = messageText;
    this.titleText = titleText;
    this.uploadButtonMessage = uploadButtonMessage;
  }

  @NonNull
  public static UploadStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the view that was not found.
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = ViewIds.ivCancel;
      ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = ViewIds.ivRetryCTA;
      MetamapIconButton retryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.ivUpload;
      MetamapIconButton uploadButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ViewIds.textureView;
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

      id = ViewIds.tvUploadBtnMessage;
      TextView uploadButtonMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonMessage == null) {
        break missingId;
      }

      return new UploadStatusBinding((ConstraintLayout) rootView, rootLayout, cancelImage,
          retryButton, uploadButton, overlay, textureView, messageText, titleText,
          uploadButtonMessage);
    }
    // For example, if only the overlay is missing, the three earlier lookups pass and the message
    // names ViewIds.overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
