/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout, and bind is
 * the only code here that builds it from a view tree. bind looks up each required child by id
 * under the root in a fixed order and casts it to its widget type. It then passes every reference
 * to the constructor. The first id that finds no view stops the lookups and becomes a
 * NullPointerException naming that resource. contentLayout is not looked up: it is the root
 * itself, so it and rootView refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;

import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CancelPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final FrameLayout previewImageContainer;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ProgressBarLayout progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the references exactly as given, with no lookup or checking; bind is the path that
   * confirms each view exists before calling this.
   */
  public CancelPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelImage,
      @NonNull FrameLayout previewImageContainer, @NonNull ImageView previewImage,
      @NonNull ProgressBarLayout progressBar, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.previewImageContainer = previewImageContainer;
    this.previewImage = previewImage;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static CancelPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.cancel;
      ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = ViewIds.flPreviewImageParent;
      FrameLayout previewImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewImageContainer == null) {
        break missingId;
      }

      id = ViewIds.ivPreviewImage;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBarLayout progressBar = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, and only after the first four lookups have already succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CancelPreviewBinding((ConstraintLayout) rootView, cancelImage,
          previewImageContainer, previewImage, progressBar, contentLayout, titleText);
    }
    // id still holds the id of the failed lookup, because each step assigns id before searching;
    // its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the return type to ConstraintLayout so callers of getRoot need no cast.
    return rootView;
  }
}
