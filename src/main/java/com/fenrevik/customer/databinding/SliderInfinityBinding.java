/*
 * View binding for slider_infinity with no variables and no rebind logic. bind finds the ImageView
 * with id imageInfinity under the root and keeps both the root and that view as final fields.
 * inflate always inflates detached, adds the root to the parent itself when asked, and then goes
 * through bind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class SliderInfinityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageInfinity;

  private SliderInfinityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageInfinity) {
    this.rootView = rootView;
    this.imageInfinity = imageInfinity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderInfinityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider_infinity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderInfinityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path, with id still
    // holding the id that was searched.
    missingId: {
      id = R.id.imageInfinity;
      ImageView imageInfinity = ViewBindings.findChildViewById(rootView, id);
      if (imageInfinity == null) {
        break missingId;
      }

      return new SliderInfinityBinding((ConstraintLayout) rootView, imageInfinity);
    }
    // getResourceName converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
