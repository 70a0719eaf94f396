/*
 * Gives typed access to the item_prize layout: a LinearLayout root with an arrow image and a prize
 * image. inflate builds the view and hands it to bind. bind looks up both children by ID and
 * either returns the holder or throws, naming the first ID it could not find.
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

public final class ItemPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imgPrize;

  private ItemPrizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView imgPrize) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imgPrize = imgPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater, so parent only supplies layout parameters and attaching
    // happens below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The checks run in order, arrow then img_prize; a miss breaks out with id still holding the
    // failing ID.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.img_prize;
      ImageView imgPrize = ViewBindings.findChildViewById(rootView, id);
      if (imgPrize == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new ItemPrizeBinding((LinearLayout) rootView, arrow, imgPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is looked up only on failure, so a successful bind does no name lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
