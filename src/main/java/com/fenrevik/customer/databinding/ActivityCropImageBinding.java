/*
 * Holds typed references to the views of the image-crop screen. inflate loads the layout and
 * passes its root to bind. bind finds each required child by id in order and builds the holder, or
 * throws a NullPointerException naming the first id it cannot find. The root ConstraintLayout is
 * returned by getRoot and is also exposed as cropContainer.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.isseiaoki.simplecropview.CropImageView;
import com.fenrevik.customer.R;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCropReady;

  @NonNull
  public final ConstraintLayout cropContainer;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageButtonRotate;

  /**
   * A child container found by id, unlike cropContainer.
   */
  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCropReady, @NonNull ConstraintLayout cropContainer,
      @NonNull CropImageView cropImageView, @NonNull ImageButton imageButtonBack,
      @NonNull ImageButton imageButtonRotate, @NonNull RelativeLayout relativeTop) {
    this.rootView = rootView;
    this.buttonCropReady = buttonCropReady;
    this.cropContainer = cropContainer;
    this.cropImageView = cropImageView;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonRotate = imageButtonRotate;
    this.relativeTop = relativeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any failed lookup skips the return and reaches the throw, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.buttonCropReady;
      Button buttonCropReady = ViewBindings.findChildViewById(rootView, id);
      if (buttonCropReady == null) {
        break missingId;
      }

      // The root itself stands in for cropContainer, so no lookup is made; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout cropContainer = (ConstraintLayout) rootView;

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageButtonRotate;
      ImageButton imageButtonRotate = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRotate == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ActivityCropImageBinding((ConstraintLayout) rootView, buttonCropReady,
          cropContainer, cropImageView, imageButtonBack, imageButtonRotate, relativeTop);
    }
    // The full resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
