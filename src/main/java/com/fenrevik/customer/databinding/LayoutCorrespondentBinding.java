/*
 * Binds the correspondent layout to typed references. Its root LinearLayout is exposed both as
 * rootView and as the correspondent field, alongside an image, an inner LinearLayout and a name
 * text view. inflate always inflates detached, optionally adds the root to the parent, and then
 * calls bind. bind takes the root as correspondent without a lookup, then resolves the three
 * children by id in order. If a child is not found, bind throws and names that child's id, so it
 * returns only a complete binding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutCorrespondentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout correspondent;

  @NonNull
  public final ImageView imageViewCorrespondent;

  @NonNull
  public final LinearLayout layoutOvalImage;

  @NonNull
  public final TextView textViewNameCorrespondent;

  private LayoutCorrespondentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout correspondent, @NonNull ImageView imageViewCorrespondent,
      @NonNull LinearLayout layoutOvalImage, @NonNull TextView textViewNameCorrespondent) {
    this.rootView = rootView;
    this.correspondent = correspondent;
    this.imageViewCorrespondent = imageViewCorrespondent;
    this.layoutOvalImage = layoutOvalImage;
    this.textViewNameCorrespondent = textViewNameCorrespondent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCorrespondentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCorrespondentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind needs.
    // Attaching happens afterwards with addView.
    View root = inflater.inflate(R.layout.layout_correspondent, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCorrespondentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is the correspondent view, so it is cast rather than searched for. A root
      // that is not a LinearLayout fails with ClassCastException before any lookup runs.
      LinearLayout correspondent = (LinearLayout) rootView;

      id = R.id.imageViewCorrespondent;
      ImageView imageViewCorrespondent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCorrespondent == null) {
        break missingId;
      }

      // The resource id is layout_oval_image while the field is layoutOvalImage, so a failure here
      // reports the underscored name.
      id = R.id.layout_oval_image;
      LinearLayout layoutOvalImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOvalImage == null) {
        break missingId;
      }

      id = R.id.textViewNameCorrespondent;
      TextView textViewNameCorrespondent = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameCorrespondent == null) {
        break missingId;
      }

      return new LayoutCorrespondentBinding((LinearLayout) rootView, correspondent,
          imageViewCorrespondent, layoutOvalImage, textViewNameCorrespondent);
    }
    // Reached only through a break, so id is the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
