/*
 * Holds the views of the activity_bar_code layout, whose root is a LinearLayout. The holder is
 * built either by inflating that layout or by binding a view already inflated from it. Both
 * inflate overloads end in bind, which looks up each required child by id in turn and stops at the
 * first one that is absent. In that case it throws with the id's resource name instead of
 * returning a partly filled binding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityBarCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final ImageView imageBar;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final FrameLayout sizeTransparent;

  private ActivityBarCodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cameraPreview, @NonNull ImageView imageBar,
      @NonNull ImageButton imageButtonBack, @NonNull FrameLayout sizeTransparent) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.imageBar = imageBar;
    this.imageButtonBack = imageButtonBack;
    this.sizeTransparent = sizeTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor, and id keeps the last
    // id tried, which is the one reported.
    missingId: {
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.imageBar;
      ImageView imageBar = ViewBindings.findChildViewById(rootView, id);
      if (imageBar == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.sizeTransparent;
      FrameLayout sizeTransparent = ViewBindings.findChildViewById(rootView, id);
      if (sizeTransparent == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException.
      return new ActivityBarCodeBinding((LinearLayout) rootView, cameraPreview, imageBar,
          imageButtonBack, sizeTransparent);
    }
    // Turns the numeric id into its resource name, in the form package:id/imageBar, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
