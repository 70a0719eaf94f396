/*
 * Binds carousel_item, a LinearLayout wrapping a single ImageView, imageCarouselItem. inflate
 * builds the tree and calls bind, which finds the image by id and throws naming that id if it is
 * absent; the binding then holds both the root and the image.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCarouselItem;

  private CarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCarouselItem) {
    this.rootView = rootView;
    this.imageCarouselItem = imageCarouselItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout params; the addView below attaches
    // on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; its id is reported if missing.
    int id;
    missingId: {
      id = R.id.imageCarouselItem;
      ImageView imageCarouselItem = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselItem == null) {
        break missingId;
      }

      // Only reached when the image lookup succeeds; a root that is not a LinearLayout fails the
      // cast.
      return new CarouselItemBinding((LinearLayout) rootView, imageCarouselItem);
    }
    // The only way here is the null image lookup, so id always equals R.id.imageCarouselItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
