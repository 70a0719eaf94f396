/*
 * Binds a scrolling rating layout that pairs a header image, title and message with a ListView and
 * a prompt label. The root ScrollView is also exposed as layoutListImproveRating. inflate builds
 * the view detached and optionally adds it to a parent. bind checks for each child in a fixed
 * order and builds the binding only when all five are present.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutRatingListTransportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageRatingTop2;

  @NonNull
  public final TextView labelMsgRating2;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ScrollView layoutListImproveRating;

  @NonNull
  public final ListView listRatingImprove;

  @NonNull
  public final TextView textviewRatingLabelHowImprove;

  @NonNull
  public final TextView titleRating2;

  private LayoutRatingListTransportBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageRatingTop2, @NonNull TextView labelMsgRating2,
      @NonNull ScrollView layoutListImproveRating, @NonNull ListView listRatingImprove,
      @NonNull TextView textviewRatingLabelHowImprove, @NonNull TextView titleRating2) {
    this.rootView = rootView;
    this.imageRatingTop2 = imageRatingTop2;
    this.labelMsgRating2 = labelMsgRating2;
    this.layoutListImproveRating = layoutListImproveRating;
    this.listRatingImprove = listRatingImprove;
    this.textviewRatingLabelHowImprove = textviewRatingLabelHowImprove;
    this.titleRating2 = titleRating2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingListTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingListTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false supplies layout parameters only. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_rating_list_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingListTransportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: image, message, list, prompt label, title. The first one missing
    // leaves its id in id and skips to the exception below.
    missingId: {
      id = R.id.image_rating_top2;
      ImageView imageRatingTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imageRatingTop2 == null) {
        break missingId;
      }

      id = R.id.label_msg_rating2;
      TextView labelMsgRating2 = ViewBindings.findChildViewById(rootView, id);
      if (labelMsgRating2 == null) {
        break missingId;
      }

      // Not looked up; the root itself is reused. A root that is not a ScrollView fails here with
      // ClassCastException, but only once the first two children have been found.
      ScrollView layoutListImproveRating = (ScrollView) rootView;

      id = R.id.list_rating_improve;
      ListView listRatingImprove = ViewBindings.findChildViewById(rootView, id);
      if (listRatingImprove == null) {
        break missingId;
      }

      id = R.id.textview_rating_label_how_improve;
      TextView textviewRatingLabelHowImprove = ViewBindings.findChildViewById(rootView, id);
      if (textviewRatingLabelHowImprove == null) {
        break missingId;
      }

      id = R.id.title_rating2;
      TextView titleRating2 = ViewBindings.findChildViewById(rootView, id);
      if (titleRating2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutListImproveRating.
      return new LayoutRatingListTransportBinding((ScrollView) rootView, imageRatingTop2,
          labelMsgRating2, layoutListImproveRating, listRatingImprove, textviewRatingLabelHowImprove,
          titleRating2);
    }
    // getResourceName gives the full name, such as package:id/list_rating_improve, so the message
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
