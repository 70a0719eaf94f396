/*
 * Wraps one inflated row whose LinearLayout root holds a RecyclerView and a title TextView, and
 * exposes both as final fields. Both inflate overloads build the view from
 * R.layout.item_partner_row_list and pass it to bind. bind looks up each child by id and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemPartnerRowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPartners;

  @NonNull
  public final TextView textViewTitle;

  private ItemPartnerRowListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPartners, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewPartners = recyclerViewPartners;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerRowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. Attaching
    // is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_partner_row_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerRowListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.recyclerViewPartners;
      // Lookups run in a fixed order, so if both views are absent the id reported is
      // recyclerViewPartners.
      RecyclerView recyclerViewPartners = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPartners == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The view passed in must itself be a LinearLayout; any other root type makes this cast
      // throw ClassCastException.
      return new ItemPartnerRowListBinding((LinearLayout) rootView, recyclerViewPartners,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
