/*
 * Holds typed references to the views of the no-margin location list item: a CardView, a selection
 * ImageView and name and address TextViews under a RelativeLayout root. inflate inflates the
 * layout unattached, adds it to the parent only when asked, and delegates to bind. bind resolves
 * each child in order and returns a filled instance. If a view is absent, bind throws an exception
 * naming the first id that failed.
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

public final class ItemLocationListWithoutMarginBinding implements ViewBinding {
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

  private ItemLocationListWithoutMarginBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewItem, @NonNull ImageView imgSelected,
      @NonNull TextView txtLocationAddress, @NonNull TextView txtLocationName) {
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
  public static ItemLocationListWithoutMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationListWithoutMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView rather than by the inflater, so attachToParent set
    // to true assumes the parent is not null.
    View root = inflater.inflate(R.layout.item_location_list_without_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationListWithoutMarginBinding bind(@NonNull View rootView) {
    int id;
    // The checks run as cardViewItem, img_selected, txtLocationAddress and then txtLocationName.
    // The first one missing ends the block, and id keeps its value for the message.
    missingId: {
      id = R.id.cardViewItem;
      CardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      // The id resource name is img_selected while the field is imgSelected, so a rename in the
      // layout must be mirrored here.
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

      // This is reached only when every lookup succeeded. The root must be a RelativeLayout for
      // the cast to pass.
      return new ItemLocationListWithoutMarginBinding((RelativeLayout) rootView, cardViewItem,
          imgSelected, txtLocationAddress, txtLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
