/*
 * Gives typed access to the views of the content_on_boarding_location layout, a LinearLayout root
 * holding a share-location Button and an ImageView. Both inflate overloads end in bind, which
 * finds each child by id and throws if one is absent, so any instance returned has all its fields
 * set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ContentOnBoardingLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonShareLocation;

  @NonNull
  public final ImageView imageView1;

  private ContentOnBoardingLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonShareLocation, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.buttonShareLocation = buttonShareLocation;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOnBoardingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOnBoardingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done below; attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_on_boarding_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOnBoardingLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found, and the
    // message below names that view.
    missingId: {
      id = R.id.button_share_location;
      Button buttonShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareLocation == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ContentOnBoardingLocationBinding((LinearLayout) rootView, buttonShareLocation,
          imageView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
