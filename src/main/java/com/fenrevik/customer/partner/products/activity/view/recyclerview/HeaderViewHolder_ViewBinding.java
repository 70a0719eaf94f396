/*
 * Connects HeaderViewHolder's view fields to the views in its header layout. The constructor finds
 * each required view by id in source and casts it to the field's type, and unbind drops every one
 * of those references. The header covers a cover image and circular logo; name, tag, rating and
 * delivery cost; favourite controls; a TabLayout; delivery and takeout sections; and location,
 * schedule and animation cards. Every field set in the constructor has a matching null assignment
 * in unbind, so a field added to one must be added to the other.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("UnusedDeclaration")
public class HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; the first unbind call sets this to null.
   */
  private HeaderViewHolder target;

  @UiThread
  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    // Lookups run in order and the first missing view throws, leaving later fields unset. Several
    // ids differ from their field names: cover feeds mCoverImage, imageViewHeart feeds
    // imageViewIsFavorite and containerDeliveryExternal feeds lnDeliveryExternal, so a layout
    // rename must be matched here by id.
    target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCoverImage'", ImageView.class);
    // logo is a CircleImageView from the hdodenhof library, so the layout must declare that class,
    // or a subclass, at R.id.logo.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", TextView.class);
    target.mDeliveryCost = Utils.findRequiredViewAsType(source, R.id.delivery_cost, "field 'mDeliveryCost'", TextView.class);
    // This and constraintLayoutFavorite must be AndroidX ConstraintLayouts in the layout, or the
    // type check throws.
    target.mPartnerInformationConstraint = Utils.findRequiredViewAsType(source, R.id.partnerInformationConstraint, "field 'mPartnerInformationConstraint'", ConstraintLayout.class);
    target.mLnTime = Utils.findRequiredViewAsType(source, R.id.lnTime, "field 'mLnTime'", LinearLayout.class);
    target.mLnDeliveryOnDemand = Utils.findRequiredViewAsType(source, R.id.lnDeliveryOnDemand, "field 'mLnDeliveryOnDemand'", LinearLayout.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRating'", TextView.class);
    target.mEtaOnDemandTextView = Utils.findRequiredViewAsType(source, R.id.etaOnDemandTextView, "field 'mEtaOnDemandTextView'", TextView.class);
    target.textViewFavorite = Utils.findRequiredViewAsType(source, R.id.textViewFavorite, "field 'textViewFavorite'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.imgScheduleLabel = Utils.findRequiredViewAsType(source, R.id.img_schedule_label, "field 'imgScheduleLabel'", ImageView.class);
    target.constraintLayoutFavorite = Utils.findRequiredViewAsType(source, R.id.constraintLayoutFavorite, "field 'constraintLayoutFavorite'", ConstraintLayout.class);
    target.imageViewIsFavorite = Utils.findRequiredViewAsType(source, R.id.imageViewHeart, "field 'imageViewIsFavorite'", ImageView.class);
    // TabLayout and the MaterialCardViews below come from Material Components and must be those
    // classes or their subclasses.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.headerContainer, "field 'headerContainer'", RelativeLayout.class);
    target.lnStatusStore = Utils.findRequiredViewAsType(source, R.id.lnStatusStore, "field 'lnStatusStore'", LinearLayout.class);
    target.lnDeliveryExternal = Utils.findRequiredViewAsType(source, R.id.containerDeliveryExternal, "field 'lnDeliveryExternal'", LinearLayout.class);
    target.deliveryOrderContainer = Utils.findRequiredViewAsType(source, R.id.deliveryOrderContainer, "field 'deliveryOrderContainer'", LinearLayout.class);
    target.scheduleOrderContainer = Utils.findRequiredViewAsType(source, R.id.scheduleOrderContainer, "field 'scheduleOrderContainer'", LinearLayout.class);
    // The delivery and takeout sections each bind a container, a title and an ETA text in the same
    // three-part pattern.
    target.deliverySection = Utils.findRequiredViewAsType(source, R.id.deliverySection, "field 'deliverySection'", LinearLayout.class);
    target.deliveryTitle = Utils.findRequiredViewAsType(source, R.id.deliveryTitle, "field 'deliveryTitle'", TextView.class);
    target.deliveryEta = Utils.findRequiredViewAsType(source, R.id.deliveryEta, "field 'deliveryEta'", TextView.class);
    target.takeoutSection = Utils.findRequiredViewAsType(source, R.id.takeoutSection, "field 'takeoutSection'", LinearLayout.class);
    target.takeoutTitle = Utils.findRequiredViewAsType(source, R.id.takeoutTitle, "field 'takeoutTitle'", TextView.class);
    target.takeoutEta = Utils.findRequiredViewAsType(source, R.id.takeoutEta, "field 'takeoutEta'", TextView.class);
    // The location and schedule cards are each paired with a TextView, while the animation card
    // binds on its own.
    target.locationCardView = Utils.findRequiredViewAsType(source, R.id.locationCardView, "field 'locationCardView'", MaterialCardView.class);
    target.locationNameTextView = Utils.findRequiredViewAsType(source, R.id.locationNameTextView, "field 'locationNameTextView'", TextView.class);
    target.scheduleCardView = Utils.findRequiredViewAsType(source, R.id.scheduleCardView, "field 'scheduleCardView'", MaterialCardView.class);
    target.scheduleTextView = Utils.findRequiredViewAsType(source, R.id.scheduleTextView, "field 'scheduleTextView'", TextView.class);
    target.animationCardView = Utils.findRequiredViewAsType(source, R.id.animationCardView, "field 'animationCardView'", MaterialCardView.class);
    // startView and endView are required like all the others, so both must exist in the header
    // layout.
    target.startView = Utils.findRequiredViewAsType(source, R.id.startView, "field 'startView'", LinearLayout.class);
    target.endView = Utils.findRequiredViewAsType(source, R.id.endView, "field 'endView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here instead of writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of a header view through the holder throws
    // NullPointerException.
    target.mCoverImage = null;
    target.logo = null;
    target.mName = null;
    target.mTag = null;
    target.mDeliveryCost = null;
    target.mPartnerInformationConstraint = null;
    target.mLnTime = null;
    target.mLnDeliveryOnDemand = null;
    target.mRating = null;
    target.mEtaOnDemandTextView = null;
    target.textViewFavorite = null;
    target.hour = null;
    target.imgScheduleLabel = null;
    target.constraintLayoutFavorite = null;
    target.imageViewIsFavorite = null;
    target.tabLayout = null;
    target.headerContainer = null;
    target.lnStatusStore = null;
    target.lnDeliveryExternal = null;
    target.deliveryOrderContainer = null;
    target.scheduleOrderContainer = null;
    target.deliverySection = null;
    target.deliveryTitle = null;
    target.deliveryEta = null;
    target.takeoutSection = null;
    target.takeoutTitle = null;
    target.takeoutEta = null;
    target.locationCardView = null;
    target.locationNameTextView = null;
    target.scheduleCardView = null;
    target.scheduleTextView = null;
    target.animationCardView = null;
    target.startView = null;
    target.endView = null;
  }
}
