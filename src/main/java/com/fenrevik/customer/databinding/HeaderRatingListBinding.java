/*
 * Holds the views of the header_rating_list layout under a LinearLayout root: a circular partner
 * image, a tip layout with its text, the partner name, a small rating bar and a title. inflate
 * builds the tree and passes its root to bind, and bind can also wrap a root inflated elsewhere.
 * bind looks up all six children by id in order, and the binding is created only if every lookup
 * succeeds, so none of the public fields is null.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderRatingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imagePartner;

  @NonNull
  public final LinearLayout layoutTipDriver;

  @NonNull
  public final TextView namePartner;

  @NonNull
  public final RatingBar ratingBarMini;

  @NonNull
  public final TextView tipDriver;

  @NonNull
  public final TextView titleRating;

  private HeaderRatingListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imagePartner, @NonNull LinearLayout layoutTipDriver,
      @NonNull TextView namePartner, @NonNull RatingBar ratingBarMini, @NonNull TextView tipDriver,
      @NonNull TextView titleRating) {
    this.rootView = rootView;
    this.imagePartner = imagePartner;
    this.layoutTipDriver = layoutTipDriver;
    this.namePartner = namePartner;
    this.ratingBarMini = ratingBarMini;
    this.tipDriver = tipDriver;
    this.titleRating = titleRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRatingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRatingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the LinearLayout root rather than parent, so bind can cast
    // it; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.header_rating_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRatingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block stops at the first missing view, so a layout lacking both name_partner and
    // tip_driver reports only name_partner, because it is checked third.
    missingId: {
      id = R.id.image_partner;
      CircleImageView imagePartner = ViewBindings.findChildViewById(rootView, id);
      if (imagePartner == null) {
        break missingId;
      }

      id = R.id.layout_tip_driver;
      LinearLayout layoutTipDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipDriver == null) {
        break missingId;
      }

      id = R.id.name_partner;
      TextView namePartner = ViewBindings.findChildViewById(rootView, id);
      if (namePartner == null) {
        break missingId;
      }

      id = R.id.ratingBarMini;
      RatingBar ratingBarMini = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarMini == null) {
        break missingId;
      }

      id = R.id.tip_driver;
      TextView tipDriver = ViewBindings.findChildViewById(rootView, id);
      if (tipDriver == null) {
        break missingId;
      }

      id = R.id.title_rating;
      TextView titleRating = ViewBindings.findChildViewById(rootView, id);
      if (titleRating == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView has another type.
      return new HeaderRatingListBinding((LinearLayout) rootView, imagePartner, layoutTipDriver,
          namePartner, ratingBarMini, tipDriver, titleRating);
    }
    // Resolves the failed id to its resource name for the message; the NullPointerException
    // carries no other detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
