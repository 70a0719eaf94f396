/*
 * Wraps the yummy_splash_layout layout: a ConstraintLayout root holding an image and a text view.
 * inflate creates the tree detached, adds it to parent only on request, then calls bind. bind
 * checks the two children by id, and the root itself doubles as the splashYummy field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class YummySplashLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout splashYummy;

  @NonNull
  public final TextView txtSplashYummy;

  private YummySplashLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView8, @NonNull ConstraintLayout splashYummy,
      @NonNull TextView txtSplashYummy) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.splashYummy = splashYummy;
    this.txtSplashYummy = txtSplashYummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YummySplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YummySplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.yummy_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YummySplashLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // splashYummy needs no lookup because it is the root. It sits between the two checks, so a
      // non-ConstraintLayout root throws ClassCastException only after imageView8 has been found.
      ConstraintLayout splashYummy = (ConstraintLayout) rootView;

      id = R.id.txtSplashYummy;
      TextView txtSplashYummy = ViewBindings.findChildViewById(rootView, id);
      if (txtSplashYummy == null) {
        break missingId;
      }

      // rootView and splashYummy are the same object, cast twice.
      return new YummySplashLayoutBinding((ConstraintLayout) rootView, imageView8, splashYummy,
          txtSplashYummy);
    }
    // id holds whichever of imageView8 or txtSplashYummy was checked last and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
