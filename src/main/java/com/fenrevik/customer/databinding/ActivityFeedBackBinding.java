/*
 * Wraps the inflated feedback layout, whose root is a SlidingUpPanelLayout, and exposes
 * twenty-four views (rating bars, circular images, text, list and layout views) as final fields.
 * inflate inflates activity_feed_back and passes the root to bind. bind looks up twenty-three
 * views by ID in a fixed order and uses the root itself as slidingLayoutDriver. A missing view
 * aborts with a NullPointerException naming its resource. Otherwise the private constructor stores
 * every reference, and the binding stays immutable.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Same object as slidingLayoutDriver; bind passes the root view for both, so getRoot and that
   * field return one instance.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView dateOrder;

  /**
   * One of four CircleImageView fields; each must be present in the layout or bind throws.
   */
  @NonNull
  public final CircleImageView imageDriver;

  @NonNull
  public final CircleImageView imageDriverR;

  @NonNull
  public final CircleImageView imageHugoR;

  @NonNull
  public final CircleImageView imagePartnerR;

  @NonNull
  public final LinearLayout layout1Fake;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutUp;

  @NonNull
  public final LinearLayout listRating;

  @NonNull
  public final LinearLayout lyDriverRating;

  @NonNull
  public final TextView nameDriver;

  @NonNull
  public final TextView opcional;

  /**
   * One of four rating bars, each looked up under its own ID, so the layout must define ratingBar,
   * ratingBar_driver, ratingBar_hugo and ratingBar_partner.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingBarDriver;

  @NonNull
  public final RatingBar ratingBarHugo;

  @NonNull
  public final RatingBar ratingBarPartner;

  @NonNull
  public final ExpandableListView ratingList;

  /**
   * Not a descendant: bind assigns the root itself here, so this field is never searched for and
   * can never cause the missing-view error.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayoutDriver;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleFeed;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after each argument was checked non-null or
   * taken from the root.
   */
  private ActivityFeedBackBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageButton backBtn, @NonNull EditText comment, @NonNull TextView dateOrder,
      @NonNull CircleImageView imageDriver, @NonNull CircleImageView imageDriverR,
      @NonNull CircleImageView imageHugoR, @NonNull CircleImageView imagePartnerR,
      @NonNull LinearLayout layout1Fake, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layoutToolbar, @NonNull LinearLayout layoutUp,
      @NonNull LinearLayout listRating, @NonNull LinearLayout lyDriverRating,
      @NonNull TextView nameDriver, @NonNull TextView opcional, @NonNull RatingBar ratingBar,
      @NonNull RatingBar ratingBarDriver, @NonNull RatingBar ratingBarHugo,
      @NonNull RatingBar ratingBarPartner, @NonNull ExpandableListView ratingList,
      @NonNull SlidingUpPanelLayout slidingLayoutDriver, @NonNull TextView textView,
      @NonNull TextView titleFeed, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.comment = comment;
    this.dateOrder = dateOrder;
    this.imageDriver = imageDriver;
    this.imageDriverR = imageDriverR;
    this.imageHugoR = imageHugoR;
    this.imagePartnerR = imagePartnerR;
    this.layout1Fake = layout1Fake;
    this.layout2 = layout2;
    this.layoutToolbar = layoutToolbar;
    this.layoutUp = layoutUp;
    this.listRating = listRating;
    this.lyDriverRating = lyDriverRating;
    this.nameDriver = nameDriver;
    this.opcional = opcional;
    this.ratingBar = ratingBar;
    this.ratingBarDriver = ratingBarDriver;
    this.ratingBarHugo = ratingBarHugo;
    this.ratingBarPartner = ratingBarPartner;
    this.ratingList = ratingList;
    this.slidingLayoutDriver = slidingLayoutDriver;
    this.textView = textView;
    this.titleFeed = titleFeed;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on this exact root; when attachToParent is true
    // the root is added afterwards, which needs a non-null parent or the addView call fails on
    // null.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed, instead of a separate throw per view.
    missingId: {
      // Resource IDs use the layout's underscore names while the fields are camelCase; for example
      // R.id.back_btn fills backBtn and R.id.layout_1_fake fills layout1Fake.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date_order;
      TextView dateOrder = ViewBindings.findChildViewById(rootView, id);
      if (dateOrder == null) {
        break missingId;
      }

      id = R.id.image_driver;
      CircleImageView imageDriver = ViewBindings.findChildViewById(rootView, id);
      if (imageDriver == null) {
        break missingId;
      }

      id = R.id.image_driver_r;
      CircleImageView imageDriverR = ViewBindings.findChildViewById(rootView, id);
      if (imageDriverR == null) {
        break missingId;
      }

      id = R.id.image_hugo_r;
      CircleImageView imageHugoR = ViewBindings.findChildViewById(rootView, id);
      if (imageHugoR == null) {
        break missingId;
      }

      id = R.id.image_partner_r;
      CircleImageView imagePartnerR = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnerR == null) {
        break missingId;
      }

      id = R.id.layout_1_fake;
      LinearLayout layout1Fake = ViewBindings.findChildViewById(rootView, id);
      if (layout1Fake == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_up;
      LinearLayout layoutUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutUp == null) {
        break missingId;
      }

      id = R.id.listRating;
      LinearLayout listRating = ViewBindings.findChildViewById(rootView, id);
      if (listRating == null) {
        break missingId;
      }

      id = R.id.lyDriverRating;
      LinearLayout lyDriverRating = ViewBindings.findChildViewById(rootView, id);
      if (lyDriverRating == null) {
        break missingId;
      }

      id = R.id.name_driver;
      TextView nameDriver = ViewBindings.findChildViewById(rootView, id);
      if (nameDriver == null) {
        break missingId;
      }

      id = R.id.opcional;
      TextView opcional = ViewBindings.findChildViewById(rootView, id);
      if (opcional == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar_driver;
      RatingBar ratingBarDriver = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarDriver == null) {
        break missingId;
      }

      id = R.id.ratingBar_hugo;
      RatingBar ratingBarHugo = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarHugo == null) {
        break missingId;
      }

      id = R.id.ratingBar_partner;
      RatingBar ratingBarPartner = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarPartner == null) {
        break missingId;
      }

      id = R.id.rating_list;
      ExpandableListView ratingList = ViewBindings.findChildViewById(rootView, id);
      if (ratingList == null) {
        break missingId;
      }

      // The sliding layout is the root, not a child, so it is cast rather than searched for; a
      // root of any other type throws ClassCastException here, before the remaining lookups run.
      SlidingUpPanelLayout slidingLayoutDriver = (SlidingUpPanelLayout) rootView;

      // Lookups resume after the root cast. A miss from here on is reported under whichever of
      // textView, title_feed or toolbar is absent.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_feed;
      TextView titleFeed = ViewBindings.findChildViewById(rootView, id);
      if (titleFeed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the root is cast again for rootView,
      // giving the same instance as slidingLayoutDriver.
      return new ActivityFeedBackBinding((SlidingUpPanelLayout) rootView, backBtn, comment,
          dateOrder, imageDriver, imageDriverR, imageHugoR, imagePartnerR, layout1Fake, layout2,
          layoutToolbar, layoutUp, listRating, lyDriverRating, nameDriver, opcional, ratingBar,
          ratingBarDriver, ratingBarHugo, ratingBarPartner, ratingList, slidingLayoutDriver,
          textView, titleFeed, toolbar);
    }
    // For example, if rating_list is absent, id equals R.id.rating_list when the block is left,
    // and the message ends with that ID's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
