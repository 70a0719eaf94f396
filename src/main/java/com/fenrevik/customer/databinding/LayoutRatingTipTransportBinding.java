/*
 * Binds a scrolling rating and tip layout. It holds a header image, title and message, a comment
 * EditText, a LinearLayout of tips with three tip labels, a reward Button, a no-reward label, and
 * several captions. The root ScrollView doubles as layoutRatingTipTransport. inflate builds the
 * view detached and optionally adds it to a parent. bind then resolves all fourteen child views in
 * a fixed order and throws on the first one absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutRatingTipTransportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText commentPositive;

  @NonNull
  public final ImageView imageRatingTop1;

  @NonNull
  public final TextView labelMsgRating1;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final ScrollView layoutRatingTipTransport;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView noReward;

  @NonNull
  public final Button reward;

  @NonNull
  public final TextView textviewLabelCommentary;

  @NonNull
  public final TextView textviewLabelReward;

  @NonNull
  public final TextView textviewLabelRewardDriver;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView titleRating1;

  /**
   * Sixteen arguments in total, with the root counted twice: once as rootView and once as
   * layoutRatingTipTransport.
   */
  private LayoutRatingTipTransportBinding(@NonNull ScrollView rootView,
      @NonNull EditText commentPositive, @NonNull ImageView imageRatingTop1,
      @NonNull TextView labelMsgRating1, @NonNull ScrollView layoutRatingTipTransport,
      @NonNull LinearLayout layoutTips, @NonNull TextView moreButton, @NonNull TextView noReward,
      @NonNull Button reward, @NonNull TextView textviewLabelCommentary,
      @NonNull TextView textviewLabelReward, @NonNull TextView textviewLabelRewardDriver,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3,
      @NonNull TextView titleRating1) {
    this.rootView = rootView;
    this.commentPositive = commentPositive;
    this.imageRatingTop1 = imageRatingTop1;
    this.labelMsgRating1 = labelMsgRating1;
    this.layoutRatingTipTransport = layoutRatingTipTransport;
    this.layoutTips = layoutTips;
    this.moreButton = moreButton;
    this.noReward = noReward;
    this.reward = reward;
    this.textviewLabelCommentary = textviewLabelCommentary;
    this.textviewLabelReward = textviewLabelReward;
    this.textviewLabelRewardDriver = textviewLabelRewardDriver;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.titleRating1 = titleRating1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingTipTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingTipTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false supplies layout parameters only. attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_rating_tip_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingTipTransportBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id naming the first missing
    // view. For example, a layout missing both tip_2 and title_rating1 reports only tip_2.
    missingId: {
      id = R.id.commentPositive;
      EditText commentPositive = ViewBindings.findChildViewById(rootView, id);
      if (commentPositive == null) {
        break missingId;
      }

      id = R.id.image_rating_top1;
      ImageView imageRatingTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imageRatingTop1 == null) {
        break missingId;
      }

      id = R.id.label_msg_rating1;
      TextView labelMsgRating1 = ViewBindings.findChildViewById(rootView, id);
      if (labelMsgRating1 == null) {
        break missingId;
      }

      // The root is reused rather than searched for. A root that is not a ScrollView throws
      // ClassCastException here, after the first three lookups have passed.
      ScrollView layoutRatingTipTransport = (ScrollView) rootView;

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.no_reward;
      TextView noReward = ViewBindings.findChildViewById(rootView, id);
      if (noReward == null) {
        break missingId;
      }

      id = R.id.reward;
      // findChildViewById is generic, so the result is cast to Button on assignment. A view of
      // another class with this id throws ClassCastException instead of breaking out, unlike
      // moreButton and noReward, which are typed TextView.
      Button reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.textview_label_commentary;
      TextView textviewLabelCommentary = ViewBindings.findChildViewById(rootView, id);
      if (textviewLabelCommentary == null) {
        break missingId;
      }

      id = R.id.textview_label_reward;
      TextView textviewLabelReward = ViewBindings.findChildViewById(rootView, id);
      if (textviewLabelReward == null) {
        break missingId;
      }

      id = R.id.textview_label_reward_driver;
      TextView textviewLabelRewardDriver = ViewBindings.findChildViewById(rootView, id);
      if (textviewLabelRewardDriver == null) {
        break missingId;
      }

      // tip_1 to tip_3 are checked one after another, so all three must exist for any binding to
      // be built.
      id = R.id.tip_1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip_2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip_3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.title_rating1;
      TextView titleRating1 = ViewBindings.findChildViewById(rootView, id);
      if (titleRating1 == null) {
        break missingId;
      }

      // The cast repeats the one above, so the root and layoutRatingTipTransport are the same
      // ScrollView.
      return new LayoutRatingTipTransportBinding((ScrollView) rootView, commentPositive,
          imageRatingTop1, labelMsgRating1, layoutRatingTipTransport, layoutTips, moreButton,
          noReward, reward, textviewLabelCommentary, textviewLabelReward, textviewLabelRewardDriver,
          tip1, tip2, tip3, titleRating1);
    }
    // Resolves the id to a name such as package:id/tip_2, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
