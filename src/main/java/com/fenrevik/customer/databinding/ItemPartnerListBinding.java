/*
 * Gives typed access to the nineteen child views of the item_partner_list layout, whose root is a
 * LinearLayout. The views include the cover and logo images, the like checkbox, the closed
 * overlay, four delivery and schedule icons, the delivery-type row and nine text views. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing view to
 * bind. Both routes end in bind, which finds every child in a fixed order and stops at the first
 * one that is missing. The private constructor only stores what bind found, so an instance exists
 * only when all nineteen lookups succeeded.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPartnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this container is found among the children by its own ID, so it is a separate
   * view from getRoot.
   */
  @NonNull
  public final RelativeLayout cardViewPartner;

  @NonNull
  public final CheckBox checkBoxLike;

  @NonNull
  public final CircleImageView circleImageViewLogo;

  @NonNull
  public final FrameLayout frameClosedOverlay;

  @NonNull
  public final ShapeableImageView imageViewCover;

  @NonNull
  public final ImageView imgOndemandFeed;

  @NonNull
  public final ImageView imgScheduleFeed;

  @NonNull
  public final ImageView imgScheduleLabel;

  @NonNull
  public final ImageView imgTakeoutFeed;

  @NonNull
  public final LinearLayout lyDeliveryTypes;

  @NonNull
  public final TextView textViewDeliveryCost;

  @NonNull
  public final TextView textViewDeliveryEta;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewKeys;

  @NonNull
  public final TextView textViewNew;

  @NonNull
  public final TextView textViewPartnerName;

  @NonNull
  public final TextView textViewSchedule;

  @NonNull
  public final TextView textViewServiceStatus;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only way to get an instance. The arguments must arrive in the same
   * order as the fields, because several neighbours share a type: a swapped pair of TextViews or
   * ImageViews would still compile but point at the wrong views.
   */
  private ItemPartnerListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardViewPartner, @NonNull CheckBox checkBoxLike,
      @NonNull CircleImageView circleImageViewLogo, @NonNull FrameLayout frameClosedOverlay,
      @NonNull ShapeableImageView imageViewCover, @NonNull ImageView imgOndemandFeed,
      @NonNull ImageView imgScheduleFeed, @NonNull ImageView imgScheduleLabel,
      @NonNull ImageView imgTakeoutFeed, @NonNull LinearLayout lyDeliveryTypes,
      @NonNull TextView textViewDeliveryCost, @NonNull TextView textViewDeliveryEta,
      @NonNull TextView textViewDistance, @NonNull TextView textViewKeys,
      @NonNull TextView textViewNew, @NonNull TextView textViewPartnerName,
      @NonNull TextView textViewSchedule, @NonNull TextView textViewServiceStatus,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewPartner = cardViewPartner;
    this.checkBoxLike = checkBoxLike;
    this.circleImageViewLogo = circleImageViewLogo;
    this.frameClosedOverlay = frameClosedOverlay;
    this.imageViewCover = imageViewCover;
    this.imgOndemandFeed = imgOndemandFeed;
    this.imgScheduleFeed = imgScheduleFeed;
    this.imgScheduleLabel = imgScheduleLabel;
    this.imgTakeoutFeed = imgTakeoutFeed;
    this.lyDeliveryTypes = lyDeliveryTypes;
    this.textViewDeliveryCost = textViewDeliveryCost;
    this.textViewDeliveryEta = textViewDeliveryEta;
    this.textViewDistance = textViewDistance;
    this.textViewKeys = textViewKeys;
    this.textViewNew = textViewNew;
    this.textViewPartnerName = textViewPartnerName;
    this.textViewSchedule = textViewSchedule;
    this.textViewServiceStatus = textViewServiceStatus;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root element's layout parameters against a
   * container; the three-argument overload is the one to use when the view is meant for a specific
   * parent.
   */
  @NonNull
  public static ItemPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Every path ends in bind, so the lookups run the same way whether the tree is attached or not.
   * Attaching is done after inflation through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ItemPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Leaving the labelled block with break skips the return and jumps straight to the error path
    // below, with id still set to the ID of the failed lookup. Views found before that point are
    // simply dropped.
    missingId: {
      id = R.id.cardViewPartner;
      RelativeLayout cardViewPartner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPartner == null) {
        break missingId;
      }

      id = R.id.checkBoxLike;
      CheckBox checkBoxLike = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLike == null) {
        break missingId;
      }

      id = R.id.circleImageViewLogo;
      CircleImageView circleImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewLogo == null) {
        break missingId;
      }

      id = R.id.frameClosedOverlay;
      FrameLayout frameClosedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (frameClosedOverlay == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      ShapeableImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      // Example: if img_ondemand_feed is absent, the five earlier lookups succeed, id is left as
      // R.id.img_ondemand_feed, and the message ends with the name
      // com.fenrevik.customer:id/img_ondemand_feed.
      id = R.id.img_ondemand_feed;
      ImageView imgOndemandFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgOndemandFeed == null) {
        break missingId;
      }

      id = R.id.img_schedule_feed;
      ImageView imgScheduleFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleFeed == null) {
        break missingId;
      }

      id = R.id.img_schedule_label;
      ImageView imgScheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleLabel == null) {
        break missingId;
      }

      id = R.id.img_takeout_feed;
      ImageView imgTakeoutFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgTakeoutFeed == null) {
        break missingId;
      }

      id = R.id.lyDeliveryTypes;
      LinearLayout lyDeliveryTypes = ViewBindings.findChildViewById(rootView, id);
      if (lyDeliveryTypes == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryCost;
      TextView textViewDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryCost == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryEta;
      TextView textViewDeliveryEta = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryEta == null) {
        break missingId;
      }

      id = R.id.textViewDistance;
      TextView textViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.textViewKeys;
      TextView textViewKeys = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeys == null) {
        break missingId;
      }

      id = R.id.textViewNew;
      TextView textViewNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewNew == null) {
        break missingId;
      }

      id = R.id.textViewPartnerName;
      TextView textViewPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerName == null) {
        break missingId;
      }

      id = R.id.textViewSchedule;
      TextView textViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textViewSchedule == null) {
        break missingId;
      }

      id = R.id.textViewServiceStatus;
      TextView textViewServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceStatus == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nineteen lookups. A root of another
      // type therefore throws ClassCastException only once every child has been found.
      return new ItemPartnerListBinding((LinearLayout) rootView, cardViewPartner, checkBoxLike,
          circleImageViewLogo, frameClosedOverlay, imageViewCover, imgOndemandFeed, imgScheduleFeed,
          imgScheduleLabel, imgTakeoutFeed, lyDeliveryTypes, textViewDeliveryCost,
          textViewDeliveryEta, textViewDistance, textViewKeys, textViewNew, textViewPartnerName,
          textViewSchedule, textViewServiceStatus, textViewTitle);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
