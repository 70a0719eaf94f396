/*
 * Gives typed access to the views of the item_partner_list_mini layout, whose root is a
 * RelativeLayout that also serves as cardViewPartner. An inflate overload creates the tree and
 * passes its root to bind, and bind can also be called on an existing view. bind casts the root
 * first, then finds ten children in a fixed order. It either returns an instance holding all of
 * them or throws a NullPointerException naming the first one absent. Instances never change after
 * construction.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPartnerListMiniBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, and getRoot returns that type, so code written against the
   * LinearLayout root of ItemPartnerListBinding cannot take this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root here instead of searching for a
   * child.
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
  public final ImageView imgSchedulePin;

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

  /**
   * Private, so instances come only from bind. The TextView arguments are all the same type, so
   * their order must match the fields exactly.
   */
  private ItemPartnerListMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardViewPartner, @NonNull CheckBox checkBoxLike,
      @NonNull CircleImageView circleImageViewLogo, @NonNull FrameLayout frameClosedOverlay,
      @NonNull ShapeableImageView imageViewCover, @NonNull ImageView imgSchedulePin,
      @NonNull TextView textViewKeys, @NonNull TextView textViewNew,
      @NonNull TextView textViewPartnerName, @NonNull TextView textViewSchedule,
      @NonNull TextView textViewServiceStatus) {
    this.rootView = rootView;
    this.cardViewPartner = cardViewPartner;
    this.checkBoxLike = checkBoxLike;
    this.circleImageViewLogo = circleImageViewLogo;
    this.frameClosedOverlay = frameClosedOverlay;
    this.imageViewCover = imageViewCover;
    this.imgSchedulePin = imgSchedulePin;
    this.textViewKeys = textViewKeys;
    this.textViewNew = textViewNew;
    this.textViewPartnerName = textViewPartnerName;
    this.textViewSchedule = textViewSchedule;
    this.textViewServiceStatus = textViewServiceStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerListMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the parent only shapes layout parameters, and addView
   * attaches afterwards, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemPartnerListMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_partner_list_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerListMiniBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once. No break precedes the first assignment to id, so id is always
      // set when a break is taken.
      RelativeLayout cardViewPartner = (RelativeLayout) rootView;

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

      // Example: if img_schedule_pin is missing, the four earlier lookups succeed and id stays
      // R.id.img_schedule_pin. The message then ends with
      // com.fenrevik.customer:id/img_schedule_pin, and the later text views are never searched.
      id = R.id.img_schedule_pin;
      ImageView imgSchedulePin = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedulePin == null) {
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

      // The root is passed twice, once as rootView and once as cardViewPartner, so both fields
      // refer to the same view.
      return new ItemPartnerListMiniBinding((RelativeLayout) rootView, cardViewPartner, checkBoxLike,
          circleImageViewLogo, frameClosedOverlay, imageViewCover, imgSchedulePin, textViewKeys,
          textViewNew, textViewPartnerName, textViewSchedule, textViewServiceStatus);
    }
    // Reached only after a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
