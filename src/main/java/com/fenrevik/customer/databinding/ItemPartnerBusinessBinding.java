/*
 * Gives typed access to the image and the name text of the item_partner_business layout, whose
 * root is a LinearLayout. The inflate overloads create the views and hand the root to bind, which
 * must find both children before it builds an instance. If either is absent, bind throws a
 * NullPointerException naming that child.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPartnerBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imagePartnerBusiness;

  @NonNull
  public final TextView partnerBusinessName;

  private ItemPartnerBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imagePartnerBusiness, @NonNull TextView partnerBusinessName) {
    this.rootView = rootView;
    this.imagePartnerBusiness = imagePartnerBusiness;
    this.partnerBusinessName = partnerBusinessName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the parent only shapes layout parameters, and attaching is
   * done through addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemPartnerBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_partner_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerBusinessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The image is checked before the name, so when both are absent only image_partner_business is
    // reported.
    missingId: {
      id = R.id.image_partner_business;
      CircleImageView imagePartnerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnerBusiness == null) {
        break missingId;
      }

      id = R.id.partner_business_name;
      TextView partnerBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (partnerBusinessName == null) {
        break missingId;
      }

      return new ItemPartnerBusinessBinding((LinearLayout) rootView, imagePartnerBusiness,
          partnerBusinessName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // carries a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
