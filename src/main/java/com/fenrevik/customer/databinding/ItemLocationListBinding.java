/*
 * Holds typed references to the four views of the location list item: a card, a selection image
 * and two TextViews for name and address, all under a RelativeLayout root. The inflate overloads
 * inflate the layout unattached, add it to the parent only on request, and then call bind. bind
 * looks up each child in a fixed order and either builds the instance or throws an exception for
 * the first view it cannot find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemLocationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewItem;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtLocationAddress;

  @NonNull
  public final TextView txtLocationName;

  private ItemLocationListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewItem,
      @NonNull ImageView imgSelected, @NonNull TextView txtLocationAddress,
      @NonNull TextView txtLocationName) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.imgSelected = imgSelected;
    this.txtLocationAddress = txtLocationAddress;
    this.txtLocationName = txtLocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attaching is left to addView. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. If several views are missing, only
    // the first one checked is named, starting with cardViewItem.
    missingId: {
      id = R.id.cardViewItem;
      CardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      // The resource id is img_selected, with an underscore, while the field is imgSelected.
      // Renaming either one must keep this line matched.
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtLocationAddress;
      TextView txtLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationAddress == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. All four children have been found
      // non-null by this point.
      return new ItemLocationListBinding((RelativeLayout) rootView, cardViewItem, imgSelected,
          txtLocationAddress, txtLocationName);
    }
    // id holds the id of the lookup that failed, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
