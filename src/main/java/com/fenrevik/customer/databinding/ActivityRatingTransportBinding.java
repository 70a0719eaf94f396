/*
 * Ties the views of the activity_rating_transport layout to typed fields, including two included
 * sub-layouts that get bindings of their own. inflate builds the tree without attaching it, adds
 * it to the parent by hand when asked, and passes it to bind. bind looks up each child in order
 * and binds each included root through that layout's own bind. It builds the instance only after
 * every view is found; any missing view ends in a NullPointerException naming its id.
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

public final class ActivityRatingTransportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRatingTop;

  /**
   * Holds a binding for the included list layout rather than a bare view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutRatingListTransportBinding incRatingList;

  @NonNull
  public final LayoutRatingTipTransportBinding incRatingTip;

  @NonNull
  public final TextView labelMsgRating;

  @NonNull
  public final TextView titleRating;

  private ActivityRatingTransportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRatingTop, @NonNull LayoutRatingListTransportBinding incRatingList,
      @NonNull LayoutRatingTipTransportBinding incRatingTip, @NonNull TextView labelMsgRating,
      @NonNull TextView titleRating) {
    this.rootView = rootView;
    this.imageRatingTop = imageRatingTop;
    this.incRatingList = incRatingList;
    this.incRatingTip = incRatingTip;
    this.labelMsgRating = labelMsgRating;
    this.titleRating = titleRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_rating_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingTransportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.image_rating_top;
      ImageView imageRatingTop = ViewBindings.findChildViewById(rootView, id);
      if (imageRatingTop == null) {
        break missingId;
      }

      id = R.id.incRatingList;
      // Looked up as a plain View, since only the included layout's binding knows its children and
      // types.
      View incRatingList = ViewBindings.findChildViewById(rootView, id);
      if (incRatingList == null) {
        break missingId;
      }
      // The nested bind checks that layout's own required children and throws for them itself.
      // This happens before the remaining views here are checked.
      LayoutRatingListTransportBinding binding_incRatingList = LayoutRatingListTransportBinding.bind(incRatingList);

      id = R.id.incRatingTip;
      View incRatingTip = ViewBindings.findChildViewById(rootView, id);
      if (incRatingTip == null) {
        break missingId;
      }
      LayoutRatingTipTransportBinding binding_incRatingTip = LayoutRatingTipTransportBinding.bind(incRatingTip);

      id = R.id.label_msg_rating;
      TextView labelMsgRating = ViewBindings.findChildViewById(rootView, id);
      if (labelMsgRating == null) {
        break missingId;
      }

      id = R.id.title_rating;
      TextView titleRating = ViewBindings.findChildViewById(rootView, id);
      if (titleRating == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRatingTransportBinding((LinearLayout) rootView, imageRatingTop,
          binding_incRatingList, binding_incRatingTip, labelMsgRating, titleRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
