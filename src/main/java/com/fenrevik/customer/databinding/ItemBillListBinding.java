/*
 * Gives typed access to the item_bill_list row: a check image, the textViewName, textViewNit,
 * textViewEmail and textViewAddress texts, and the root LinearLayout, which is also exposed as
 * linearBill. bind checks each required id in a fixed order. On the first miss it throws
 * NullPointerException with that id's resource name. inflate always goes through bind, so a
 * returned binding means all five children were found.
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

public final class ItemBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final LinearLayout linearBill;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNit;

  private ItemBillListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewCheck,
      @NonNull LinearLayout linearBill, @NonNull TextView textViewAddress,
      @NonNull TextView textViewEmail, @NonNull TextView textViewName, @NonNull TextView textViewNit) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.linearBill = linearBill;
    this.textViewAddress = textViewAddress;
    this.textViewEmail = textViewEmail;
    this.textViewName = textViewName;
    this.textViewNit = textViewNit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent afterwards, so
    // bind works on the row itself.
    View root = inflater.inflate(R.layout.item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup breaks out of this block on null; only a full run reaches the return, and
    // leaving by break skips it.
    missingId: {
      id = R.id.imageViewCheck;
      // Lookups run top to bottom, so when several views are missing, only the first of them is
      // reported, starting with imageViewCheck.
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      // linearBill is the root taken by a cast, so it needs no id lookup and cannot trigger the
      // missing-view error.
      LinearLayout linearBill = (LinearLayout) rootView;

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewNit;
      TextView textViewNit = ViewBindings.findChildViewById(rootView, id);
      if (textViewNit == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both fields point to the same view.
      return new ItemBillListBinding((LinearLayout) rootView, imageViewCheck, linearBill,
          textViewAddress, textViewEmail, textViewName, textViewNit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
