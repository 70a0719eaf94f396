/*
 * Looks up two buttons, a card, an image and three text views of the location-permission dialog
 * layout and holds them with the FrameLayout root. inflate creates the layout and passes the root
 * to bind. bind checks the views in a fixed order and stops with an exception naming the first one
 * missing, so a returned binding always has every field set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogLocationNotPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonLocationManually;

  @NonNull
  public final Button buttonShareLocation;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final ImageView imageDialogShare;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private DialogLocationNotPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonLocationManually, @NonNull Button buttonShareLocation,
      @NonNull CardView cvAdd, @NonNull ImageView imageDialogShare,
      @NonNull TextView textViewDescription, @NonNull TextView textViewSubTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonLocationManually = buttonLocationManually;
    this.buttonShareLocation = buttonShareLocation;
    this.cvAdd = cvAdd;
    this.imageDialogShare = imageDialogShare;
    this.textViewDescription = textViewDescription;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationNotPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationNotPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always sees the root of this layout; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_location_not_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationNotPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // A null lookup breaks out with id still naming that view, so only the first missing view in
    // this order is reported.
    missingId: {
      id = R.id.button_location_manually;
      Button buttonLocationManually = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocationManually == null) {
        break missingId;
      }

      id = R.id.button_share_location;
      Button buttonShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareLocation == null) {
        break missingId;
      }

      // The cv_add id also appears in DialogInfoShipmentBinding; the search is confined to this
      // rootView's descendants, so the two layouts do not interfere.
      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.image_dialog_share;
      ImageView imageDialogShare = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogShare == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // FrameLayout.
      return new DialogLocationNotPermissionBinding((FrameLayout) rootView, buttonLocationManually,
          buttonShareLocation, cvAdd, imageDialogShare, textViewDescription, textViewSubTitle,
          textViewTitle);
    }
    // Resolves the failing id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
