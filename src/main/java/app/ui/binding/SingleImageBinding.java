/*
 * Wraps a layout holding one image. bind casts the root to ConstraintLayout and finds the image by
 * id. It returns a binding whose root and rootView are the same object, or throws a
 * NullPointerException naming the image id if the image is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleImageBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final ImageView image;

  public SingleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView image) {
    this.rootView = rootView;
    this.root = root;
    this.image = image;
  }

  @NonNull
  public static SingleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = ViewIds.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new SingleImageBinding((ConstraintLayout) rootView, rootLayout, image);
    }
    // Reached only when the image lookup returned null, so id is always ViewIds.image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
