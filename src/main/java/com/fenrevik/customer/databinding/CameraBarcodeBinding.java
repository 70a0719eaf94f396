/*
 * Binds the camera_barcode layout, a LinearLayout holding a capture Button and a FrameLayout
 * preview container. inflate creates the tree and hands it to bind, which finds both children by
 * id and throws if either is absent, so a returned binding always has both fields set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class CameraBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCapture;

  @NonNull
  public final FrameLayout cameraPreview;

  private CameraBarcodeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCapture,
      @NonNull FrameLayout cameraPreview) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent then adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.camera_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBarcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Breaking out of this block skips the return, so id names whichever lookup came back null; if
    // button_capture is missing, camera_preview is never searched.
    missingId: {
      id = R.id.button_capture;
      Button buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      return new CameraBarcodeBinding((LinearLayout) rootView, buttonCapture, cameraPreview);
    }
    // The message uses the resource's full name from getResourceName rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
