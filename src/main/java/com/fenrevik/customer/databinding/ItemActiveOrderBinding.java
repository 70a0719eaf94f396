/*
 * Binds the views of the item_active_order layout to typed fields so callers reach them without
 * repeated lookups. inflate builds the layout unattached, optionally adds it to the parent, then
 * hands the root to bind. bind looks up each required child by ID in a fixed order and builds the
 * holder only when all ten are found; otherwise it throws naming the first missing ID. The root
 * must be a RelativeLayout, since bind casts it, and every field is fixed at construction.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemActiveOrderBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frameItemGenderDrawer;

  @NonNull
  public final ImageView imageViewDeliveryType;

  @NonNull
  public final CircleImageView imageViewPartner;

  @NonNull
  public final FrameLayout layoutEtaTime;

  @NonNull
  public final LinearLayout lyPartnerImage;

  @NonNull
  public final TextView textViewEtaOrder;

  @NonNull
  public final TextView textViewLabel1;

  @NonNull
  public final TextView textViewLabel2;

  @NonNull
  public final TextView textViewLabelDateOrder;

  @NonNull
  public final TextView textViewTotalOrder;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemActiveOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameItemGenderDrawer, @NonNull ImageView imageViewDeliveryType,
      @NonNull CircleImageView imageViewPartner, @NonNull FrameLayout layoutEtaTime,
      @NonNull LinearLayout lyPartnerImage, @NonNull TextView textViewEtaOrder,
      @NonNull TextView textViewLabel1, @NonNull TextView textViewLabel2,
      @NonNull TextView textViewLabelDateOrder, @NonNull TextView textViewTotalOrder) {
    this.rootView = rootView;
    this.frameItemGenderDrawer = frameItemGenderDrawer;
    this.imageViewDeliveryType = imageViewDeliveryType;
    this.imageViewPartner = imageViewPartner;
    this.layoutEtaTime = layoutEtaTime;
    this.lyPartnerImage = lyPartnerImage;
    this.textViewEtaOrder = textViewEtaOrder;
    this.textViewLabel1 = textViewLabel1;
    this.textViewLabel2 = textViewLabel2;
    this.textViewLabelDateOrder = textViewLabelDateOrder;
    this.textViewTotalOrder = textViewTotalOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the value returned is
    // always the inflated root rather than the parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_active_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveOrderBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while the success path
    // returns from inside the block.
    missingId: {
      id = R.id.frameItemGenderDrawer;
      LinearLayout frameItemGenderDrawer = ViewBindings.findChildViewById(rootView, id);
      if (frameItemGenderDrawer == null) {
        break missingId;
      }

      id = R.id.imageViewDeliveryType;
      ImageView imageViewDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeliveryType == null) {
        break missingId;
      }

      id = R.id.imageViewPartner;
      CircleImageView imageViewPartner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPartner == null) {
        break missingId;
      }

      id = R.id.layout_eta_time;
      FrameLayout layoutEtaTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtaTime == null) {
        break missingId;
      }

      id = R.id.lyPartnerImage;
      LinearLayout lyPartnerImage = ViewBindings.findChildViewById(rootView, id);
      if (lyPartnerImage == null) {
        break missingId;
      }

      id = R.id.textView_eta_order;
      TextView textViewEtaOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewEtaOrder == null) {
        break missingId;
      }

      id = R.id.textView_label1;
      TextView textViewLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel1 == null) {
        break missingId;
      }

      id = R.id.textView_label2;
      TextView textViewLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel2 == null) {
        break missingId;
      }

      id = R.id.textView_label_date_order;
      TextView textViewLabelDateOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelDateOrder == null) {
        break missingId;
      }

      id = R.id.textView_total_order;
      TextView textViewTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalOrder == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ItemActiveOrderBinding((RelativeLayout) rootView, frameItemGenderDrawer,
          imageViewDeliveryType, imageViewPartner, layoutEtaTime, lyPartnerImage,
          textViewEtaOrder, textViewLabel1, textViewLabel2, textViewLabelDateOrder,
          textViewTotalOrder);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string, so a failed
    // layout_eta_time lookup reports that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
