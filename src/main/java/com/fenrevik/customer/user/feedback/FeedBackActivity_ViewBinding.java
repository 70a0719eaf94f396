/*
 * Wires a FeedBackActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners to the thanks button
 * and the call-back image button. unbind reverses all of it. Binding must happen after the
 * activity's content is in place, because every lookup is required and fails otherwise. The
 * activity's fields stay valid only between construction and unbind, and each binding can be
 * released once.
 */
package com.fenrevik.customer.user.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it, so a null value marks the binding as released.
   */
  private FeedBackActivity target;

  /**
   * Kept so unbind can detach the thanks button's listener, which holds a reference to the
   * activity.
   */
  private View buttonThanksView;

  /**
   * Same role for the call-back button, which has no field in the activity and is bound only for
   * its click handler.
   */
  private View callBackButtonView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches from the window's decor view, so the whole activity hierarchy, including the
    // toolbar, is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    // Reused holder for views that need both a field and a click listener, or only a listener.
    View view;
    target.nameDriver = Utils.findRequiredViewAsType(source, R.id.name_driver, "field 'nameDriver'", TextView.class);
    target.imageDriver = Utils.findRequiredViewAsType(source, R.id.image_driver, "field 'imageDriver'", CircleImageView.class);
    target.dateOrder = Utils.findRequiredViewAsType(source, R.id.date_order, "field 'dateOrder'", TextView.class);
    target.titleFeed = Utils.findRequiredViewAsType(source, R.id.title_feed, "field 'titleFeed'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.layoutUp = Utils.findRequiredViewAsType(source, R.id.layout_up, "field 'layoutUp'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1_fake, "field 'layout1'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    target.ratingBarPartner = Utils.findRequiredViewAsType(source, R.id.ratingBar_partner, "field 'ratingBarPartner'", RatingBar.class);
    target.imagePartnerR = Utils.findRequiredViewAsType(source, R.id.image_partner_r, "field 'imagePartnerR'", CircleImageView.class);
    target.ratingBarDriver = Utils.findRequiredViewAsType(source, R.id.ratingBar_driver, "field 'ratingBarDriver'", RatingBar.class);
    target.imageDriverR = Utils.findRequiredViewAsType(source, R.id.image_driver_r, "field 'imageDriverR'", CircleImageView.class);
    target.ratingBarHugo = Utils.findRequiredViewAsType(source, R.id.ratingBar_hugo, "field 'ratingBarHugo'", RatingBar.class);
    target.imageHugoR = Utils.findRequiredViewAsType(source, R.id.image_hugo_r, "field 'imageHugoR'", CircleImageView.class);
    target.ratingList = Utils.findRequiredViewAsType(source, R.id.rating_list, "field 'ratingList'", ExpandableListView.class);
    target.listRating = Utils.findRequiredViewAsType(source, R.id.listRating, "field 'listRating'", LinearLayout.class);
    target.slidingLayoutDriver = Utils.findRequiredViewAsType(source, R.id.slidingLayoutDriver, "field 'slidingLayoutDriver'", SlidingUpPanelLayout.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imageCard, "field 'imgCard'", ImageView.class);
    target.imageBrand = Utils.findRequiredViewAsType(source, R.id.imageBrand, "field 'imageBrand'", ImageView.class);
    target.textViewCardName = Utils.findRequiredViewAsType(source, R.id.textViewCardName, "field 'textViewCardName'", TextView.class);
    target.textViewCardNumberEnd = Utils.findRequiredViewAsType(source, R.id.textViewCardNumberEnd, "field 'textViewCardNumberEnd'", TextView.class);
    target.rbtn1 = Utils.findRequiredViewAsType(source, R.id.rbtn_1, "field 'rbtn1'", RadioButton.class);
    target.rbtn3 = Utils.findRequiredViewAsType(source, R.id.rbtn_3, "field 'rbtn3'", RadioButton.class);
    target.rbtn2 = Utils.findRequiredViewAsType(source, R.id.rbtn_2, "field 'rbtn2'", RadioButton.class);
    target.groupButons = Utils.findRequiredViewAsType(source, R.id.group_butons, "field 'groupButons'", RadioGroup.class);
    target.layoutCcSelection = Utils.findRequiredViewAsType(source, R.id.layout_cc_selection, "field 'layoutCcSelection'", LinearLayout.class);
    // A single lookup serves both the buttonThanks field and its click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.button_thanks, "field 'buttonThanks' and method 'onViewClickedThanks'");
    target.buttonThanks = Utils.castView(view, R.id.button_thanks, "field 'buttonThanks'", Button.class);
    buttonThanksView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClickedThanks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedThanks();
      }
    });
    target.lyDriverRating = Utils.findRequiredViewAsType(source, R.id.lyDriverRating, "field 'lyDriverRating'", LinearLayout.class);
    // No field receives this view; it is looked up only to attach the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.imageButtonCallBack, "method 'onViewClicked'");
    callBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the member can be cleared before the activity's fields are
    // nulled.
    FeedBackActivity target = this.target;
    // A second call finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; activity code that touches
    // them after unbind sees null.
    target.nameDriver = null;
    target.imageDriver = null;
    target.dateOrder = null;
    target.titleFeed = null;
    target.loadingView = null;
    target.layoutUp = null;
    target.ratingBar = null;
    target.layout2 = null;
    target.layout1 = null;
    target.toolbar = null;
    target.textView = null;
    target.backBtn = null;
    target.ratingBarPartner = null;
    target.imagePartnerR = null;
    target.ratingBarDriver = null;
    target.imageDriverR = null;
    target.ratingBarHugo = null;
    target.imageHugoR = null;
    target.ratingList = null;
    target.listRating = null;
    target.slidingLayoutDriver = null;
    target.imgCard = null;
    target.imageBrand = null;
    target.textViewCardName = null;
    target.textViewCardNumberEnd = null;
    target.rbtn1 = null;
    target.rbtn3 = null;
    target.rbtn2 = null;
    target.groupButons = null;
    target.layoutCcSelection = null;
    target.buttonThanks = null;
    target.lyDriverRating = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from keeping
    // it reachable.
    buttonThanksView.setOnClickListener(null);
    buttonThanksView = null;
    callBackButtonView.setOnClickListener(null);
    callBackButtonView = null;
  }
}
