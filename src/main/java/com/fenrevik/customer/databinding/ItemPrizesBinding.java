/*
 * Wraps the item_prizes layout: a LinearLayout root with amount and title text views and two
 * images, the prize and its holder. The inflate overloads create the view, and each path ends in
 * bind. bind finds each child by ID in a fixed order and stops at the first miss with a
 * NullPointerException naming that ID.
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

public final class ItemPrizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountPrize;

  @NonNull
  public final ImageView imgPrize;

  @NonNull
  public final ImageView imgPrizeHolder;

  @NonNull
  public final TextView titlePrize;

  private ItemPrizesBinding(@NonNull LinearLayout rootView, @NonNull TextView amountPrize,
      @NonNull ImageView imgPrize, @NonNull ImageView imgPrizeHolder,
      @NonNull TextView titlePrize) {
    this.rootView = rootView;
    this.amountPrize = amountPrize;
    this.imgPrize = imgPrize;
    this.imgPrizeHolder = imgPrizeHolder;
    this.titlePrize = titlePrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters. The view is added by
    // hand only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizesBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups go amount_prize, img_prize, img_prize_holder, title_prize, and the break after a
    // miss skips the rest. For example, if both images are absent, the message names img_prize.
    missingId: {
      id = R.id.amount_prize;
      TextView amountPrize = ViewBindings.findChildViewById(rootView, id);
      if (amountPrize == null) {
        break missingId;
      }

      id = R.id.img_prize;
      ImageView imgPrize = ViewBindings.findChildViewById(rootView, id);
      if (imgPrize == null) {
        break missingId;
      }

      id = R.id.img_prize_holder;
      ImageView imgPrizeHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgPrizeHolder == null) {
        break missingId;
      }

      id = R.id.title_prize;
      TextView titlePrize = ViewBindings.findChildViewById(rootView, id);
      if (titlePrize == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ItemPrizesBinding((LinearLayout) rootView, amountPrize, imgPrize, imgPrizeHolder,
          titlePrize);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
