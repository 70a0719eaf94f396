/*
 * Binds a menu-item row: a LinearLayout root holding description, name, original price and price
 * TextViews plus a divider View. Each of these is exposed as a final field. Inflation goes through
 * R.layout.item_partner_row_menu and then bind, which resolves all five children in order. If any
 * is absent, bind throws a NullPointerException naming the first absent id, so the private
 * constructor only ever receives found views.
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

public final class ItemPartnerRowMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewOriginalPrice;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final View viewDivider;

  private ItemPartnerRowMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDescription, @NonNull TextView textViewName,
      @NonNull TextView textViewOriginalPrice, @NonNull TextView textViewPrice,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerRowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params derived from the
    // parent. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_partner_row_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerRowMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Checks run description, name, original price, price, divider, and id always holds the one
      // being tested. A layout lacking both name and price therefore reports textViewName.
      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewOriginalPrice;
      TextView textViewOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginalPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider is typed as plain View, so a view of any class with this id satisfies the
      // lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout applies to whatever view was passed in; a root of a different
      // type throws ClassCastException here even though every child was found.
      return new ItemPartnerRowMenuBinding((LinearLayout) rootView, textViewDescription, textViewName,
          textViewOriginalPrice, textViewPrice, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
