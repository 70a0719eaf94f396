/*
 * Wraps an inflated item_partner_product_header layout in an object that holds a typed, final
 * reference to each of its views, so callers reach a view through a field rather than through
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods or
 * hand an existing root to bind. Both routes end in bind, which looks up 43 child views by id and
 * then builds the instance through the private constructor. The first lookup that finds nothing
 * stops binding and throws with that id's resource name, so an instance exists only when every
 * view was found.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and set once in the constructor, so an instance keeps pointing at the
 * views it was bound to. Implementing ViewBinding lets generic code take the root through getRoot
 * without knowing this layout's fields.
 */
public final class ItemPartnerProductHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it refers to the same object as
   * headerContainer, since bind passes the root view in for both.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final MaterialCardView animationCardView;

  @NonNull public final ConstraintLayout animationContainer;

  @NonNull public final ConstraintLayout constraintLayoutFavorite;

  @NonNull public final LinearLayout containerDeliveryExternal;

  @NonNull public final ImageView cover;

  @NonNull public final TextView deliveryCost;

  @NonNull public final TextView deliveryEta;

  @NonNull public final LinearLayout deliveryOrderContainer;

  @NonNull public final LinearLayout deliverySection;

  @NonNull public final TextView deliveryTitle;

  @NonNull public final LinearLayout endView;

  @NonNull public final TextView eta2;

  @NonNull public final TextView etaOnDemandTextView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is always the same
   * object that getRoot returns.
   */
  @NonNull public final RelativeLayout headerContainer;

  @NonNull public final TextView hour;

  @NonNull public final ImageView imageViewHeart;

  @NonNull public final ImageView imgScheduleLabel;

  @NonNull public final LinearLayout linearLayoutDeliveryType;

  @NonNull public final LinearLayout linearLayoutDetails;

  @NonNull public final LinearLayout lnDeliveryOnDemand;

  @NonNull public final LinearLayout lnStars;

  @NonNull public final LinearLayout lnStatusStore;

  @NonNull public final LinearLayout lnTime;

  @NonNull public final MaterialCardView locationCardView;

  @NonNull public final TextView locationNameTextView;

  @NonNull public final CircleImageView logo;

  /**
   * A Guideline is a zero-size ConstraintLayout helper that positions other views; it is bound
   * like any other view but draws nothing.
   */
  @NonNull public final Guideline middle;

  @NonNull public final TextView name;

  @NonNull public final ConstraintLayout partnerInformationConstraint;

  @NonNull public final TextView rating;

  @NonNull public final TextView rating2;

  @NonNull public final RelativeLayout relativeCover;

  @NonNull public final MaterialCardView scheduleCardView;

  @NonNull public final LinearLayout scheduleOrderContainer;

  @NonNull public final TextView scheduleTextView;

  @NonNull public final LinearLayout startView;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final TextView tag;

  @NonNull public final TextView takeoutEta;

  @NonNull public final LinearLayout takeoutSection;

  @NonNull public final TextView takeoutTitle;

  @NonNull public final TextView textViewFavorite;

  /**
   * Typed only as View, so no subclass methods are reachable through this field or vShadow2
   * without a cast.
   */
  @NonNull public final View vLine;

  @NonNull public final View vShadow2;

  private ItemPartnerProductHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView animationCardView, @NonNull ConstraintLayout animationContainer,
      @NonNull ConstraintLayout constraintLayoutFavorite,
      @NonNull LinearLayout containerDeliveryExternal, @NonNull ImageView cover,
      @NonNull TextView deliveryCost, @NonNull TextView deliveryEta,
      @NonNull LinearLayout deliveryOrderContainer, @NonNull LinearLayout deliverySection,
      @NonNull TextView deliveryTitle, @NonNull LinearLayout endView, @NonNull TextView eta2,
      @NonNull TextView etaOnDemandTextView, @NonNull RelativeLayout headerContainer,
      @NonNull TextView hour, @NonNull ImageView imageViewHeart,
      @NonNull ImageView imgScheduleLabel, @NonNull LinearLayout linearLayoutDeliveryType,
      @NonNull LinearLayout linearLayoutDetails, @NonNull LinearLayout lnDeliveryOnDemand,
      @NonNull LinearLayout lnStars, @NonNull LinearLayout lnStatusStore,
      @NonNull LinearLayout lnTime, @NonNull MaterialCardView locationCardView,
      @NonNull TextView locationNameTextView, @NonNull CircleImageView logo,
      @NonNull Guideline middle, @NonNull TextView name,
      @NonNull ConstraintLayout partnerInformationConstraint, @NonNull TextView rating,
      @NonNull TextView rating2, @NonNull RelativeLayout relativeCover,
      @NonNull MaterialCardView scheduleCardView, @NonNull LinearLayout scheduleOrderContainer,
      @NonNull TextView scheduleTextView, @NonNull LinearLayout startView,
      @NonNull TabLayout tabLayout, @NonNull TextView tag, @NonNull TextView takeoutEta,
      @NonNull LinearLayout takeoutSection, @NonNull TextView takeoutTitle,
      @NonNull TextView textViewFavorite, @NonNull View vLine, @NonNull View vShadow2) {
    this.rootView = rootView;
    this.animationCardView = animationCardView;
    this.animationContainer = animationContainer;
    this.constraintLayoutFavorite = constraintLayoutFavorite;
    this.containerDeliveryExternal = containerDeliveryExternal;
    this.cover = cover;
    this.deliveryCost = deliveryCost;
    this.deliveryEta = deliveryEta;
    this.deliveryOrderContainer = deliveryOrderContainer;
    this.deliverySection = deliverySection;
    this.deliveryTitle = deliveryTitle;
    this.endView = endView;
    this.eta2 = eta2;
    this.etaOnDemandTextView = etaOnDemandTextView;
    this.headerContainer = headerContainer;
    this.hour = hour;
    this.imageViewHeart = imageViewHeart;
    this.imgScheduleLabel = imgScheduleLabel;
    this.linearLayoutDeliveryType = linearLayoutDeliveryType;
    this.linearLayoutDetails = linearLayoutDetails;
    this.lnDeliveryOnDemand = lnDeliveryOnDemand;
    this.lnStars = lnStars;
    this.lnStatusStore = lnStatusStore;
    this.lnTime = lnTime;
    this.locationCardView = locationCardView;
    this.locationNameTextView = locationNameTextView;
    this.logo = logo;
    this.middle = middle;
    this.name = name;
    this.partnerInformationConstraint = partnerInformationConstraint;
    this.rating = rating;
    this.rating2 = rating2;
    this.relativeCover = relativeCover;
    this.scheduleCardView = scheduleCardView;
    this.scheduleOrderContainer = scheduleOrderContainer;
    this.scheduleTextView = scheduleTextView;
    this.startView = startView;
    this.tabLayout = tabLayout;
    this.tag = tag;
    this.takeoutEta = takeoutEta;
    this.takeoutSection = takeoutSection;
    this.takeoutTitle = takeoutTitle;
    this.textViewFavorite = textViewFavorite;
    this.vLine = vLine;
    this.vShadow2 = vShadow2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, narrowing the View return type of the ViewBinding
    // interface; it is the same object as headerContainer.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself; with a null parent, LayoutInflater has no parent to build layout params for the root,
   * so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemPartnerProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching, because LayoutInflater
    // returns the parent rather than the inflated view when it attaches; passing the parent still
    // lets the root get layout params that fit it.
    View root = inflater.inflate(R.layout.item_partner_product_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so if bind then throws for a
    // missing view, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the lookups search this layout's own
    // views.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order, from animationCardView to vShadow2,
   * and returns a binding only if all are present; otherwise it throws a NullPointerException
   * naming the first id that was not found. rootView must be a RelativeLayout, since it is cast to
   * one for both the root and headerContainer.
   */
  @NonNull
  public static ItemPartnerProductHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id that failed is still in scope after a break.
    int id;
    // Each break leaves this block and skips the return at its end, landing on the error path
    // below; the label gives all 43 checks one shared exit.
    missingId: {
      // Each step stores the id before its lookup, so at a break id holds exactly the one that was
      // missing; for example, if the layout had no tabLayout view, every lookup before it
      // succeeds, the check after R.id.tabLayout breaks, and the message names tabLayout.
      id = R.id.animationCardView;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view that has this id but another class fails with a ClassCastException rather than the
      // missing-view error.
      MaterialCardView animationCardView = ViewBindings.findChildViewById(rootView, id);
      if (animationCardView == null) {
        break missingId;
      }

      id = R.id.animationContainer;
      ConstraintLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFavorite;
      ConstraintLayout constraintLayoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFavorite == null) {
        break missingId;
      }

      id = R.id.containerDeliveryExternal;
      LinearLayout containerDeliveryExternal = ViewBindings.findChildViewById(rootView, id);
      if (containerDeliveryExternal == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The resource ids mix naming styles (delivery_cost here, deliveryEta below) while the field
      // names are camel case either way, so the id to check in the layout is the one on the id
      // line, not the field name.
      id = R.id.delivery_cost;
      TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      id = R.id.deliveryEta;
      TextView deliveryEta = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEta == null) {
        break missingId;
      }

      id = R.id.deliveryOrderContainer;
      LinearLayout deliveryOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOrderContainer == null) {
        break missingId;
      }

      id = R.id.deliverySection;
      LinearLayout deliverySection = ViewBindings.findChildViewById(rootView, id);
      if (deliverySection == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.endView;
      LinearLayout endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.eta2;
      TextView eta2 = ViewBindings.findChildViewById(rootView, id);
      if (eta2 == null) {
        break missingId;
      }

      id = R.id.etaOnDemandTextView;
      TextView etaOnDemandTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaOnDemandTextView == null) {
        break missingId;
      }

      // No lookup is needed for headerContainer because it is the root itself; the cast throws a
      // ClassCastException if rootView is not a RelativeLayout, and it runs only after the first
      // thirteen lookups have succeeded.
      RelativeLayout headerContainer = (RelativeLayout) rootView;

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.imageViewHeart;
      ImageView imageViewHeart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeart == null) {
        break missingId;
      }

      id = R.id.img_schedule_label;
      ImageView imgScheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleLabel == null) {
        break missingId;
      }

      id = R.id.linearLayoutDeliveryType;
      LinearLayout linearLayoutDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDeliveryType == null) {
        break missingId;
      }

      id = R.id.linearLayoutDetails;
      LinearLayout linearLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetails == null) {
        break missingId;
      }

      id = R.id.lnDeliveryOnDemand;
      LinearLayout lnDeliveryOnDemand = ViewBindings.findChildViewById(rootView, id);
      if (lnDeliveryOnDemand == null) {
        break missingId;
      }

      id = R.id.lnStars;
      LinearLayout lnStars = ViewBindings.findChildViewById(rootView, id);
      if (lnStars == null) {
        break missingId;
      }

      id = R.id.lnStatusStore;
      LinearLayout lnStatusStore = ViewBindings.findChildViewById(rootView, id);
      if (lnStatusStore == null) {
        break missingId;
      }

      id = R.id.lnTime;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      id = R.id.locationCardView;
      MaterialCardView locationCardView = ViewBindings.findChildViewById(rootView, id);
      if (locationCardView == null) {
        break missingId;
      }

      id = R.id.locationNameTextView;
      TextView locationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTextView == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.partnerInformationConstraint;
      ConstraintLayout partnerInformationConstraint = ViewBindings.findChildViewById(rootView, id);
      if (partnerInformationConstraint == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating2;
      TextView rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.relativeCover;
      RelativeLayout relativeCover = ViewBindings.findChildViewById(rootView, id);
      if (relativeCover == null) {
        break missingId;
      }

      id = R.id.scheduleCardView;
      MaterialCardView scheduleCardView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCardView == null) {
        break missingId;
      }

      id = R.id.scheduleOrderContainer;
      LinearLayout scheduleOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleOrderContainer == null) {
        break missingId;
      }

      id = R.id.scheduleTextView;
      TextView scheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTextView == null) {
        break missingId;
      }

      id = R.id.startView;
      LinearLayout startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.takeoutEta;
      TextView takeoutEta = ViewBindings.findChildViewById(rootView, id);
      if (takeoutEta == null) {
        break missingId;
      }

      id = R.id.takeoutSection;
      LinearLayout takeoutSection = ViewBindings.findChildViewById(rootView, id);
      if (takeoutSection == null) {
        break missingId;
      }

      id = R.id.takeoutTitle;
      TextView takeoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (takeoutTitle == null) {
        break missingId;
      }

      id = R.id.textViewFavorite;
      TextView textViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (textViewFavorite == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vShadow2;
      View vShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (vShadow2 == null) {
        break missingId;
      }

      // Reached only when no check above broke out of the block; rootView is cast again here for
      // the root field, and headerContainer is passed as the same object.
      return new ItemPartnerProductHeaderBinding((RelativeLayout) rootView, animationCardView,
          animationContainer, constraintLayoutFavorite, containerDeliveryExternal, cover,
          deliveryCost, deliveryEta, deliveryOrderContainer, deliverySection, deliveryTitle,
          endView, eta2, etaOnDemandTextView, headerContainer, hour, imageViewHeart, imgScheduleLabel,
          linearLayoutDeliveryType, linearLayoutDetails, lnDeliveryOnDemand, lnStars, lnStatusStore,
          lnTime, locationCardView, locationNameTextView, logo, middle, name,
          partnerInformationConstraint, rating, rating2, relativeCover, scheduleCardView,
          scheduleOrderContainer, scheduleTextView, startView, tabLayout, tag, takeoutEta,
          takeoutSection, takeoutTitle, textViewFavorite, vLine, vShadow2);
    }
    // Turns the numeric id into its resource name for the message, in the form
    // com.fenrevik.customer:id/vLine, so the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a layout lacking any required id fails here
    // at bind time instead of later, when the missing field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
