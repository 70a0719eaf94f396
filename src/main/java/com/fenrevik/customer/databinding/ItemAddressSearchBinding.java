/*
 * Wraps an address row whose LinearLayout root holds an icon and two text labels. The inflate
 * overloads inflate the row unattached, optionally add it to the parent, and then call bind. bind
 * looks up each child in a fixed order and returns a binding only when all three are found.
 * Otherwise it reports the resource name of the first missing ID.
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

public final class ItemAddressSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final TextView labelAddressDesc;

  @NonNull
  public final TextView labelAddressTitle;

  private ItemAddressSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconAddress,
      @NonNull TextView labelAddressDesc, @NonNull TextView labelAddressTitle) {
    this.rootView = rootView;
    this.iconAddress = iconAddress;
    this.labelAddressDesc = labelAddressDesc;
    this.labelAddressTitle = labelAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the parent is used only for layout
    // params, and attachToParent is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.item_address_search, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // Each lookup sets id before searching, so breaking out of the labeled block leaves id
    // pointing at the view that was not found. For example, if the icon exists but
    // label_address_desc does not, the exception names label_address_desc.
    missingId: {
      id = R.id.icon_address;
      // findChildViewById searches the root's descendants, so the child need not be a direct child
      // of the root.
      ImageView iconAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.label_address_desc;
      TextView labelAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressDesc == null) {
        break missingId;
      }

      id = R.id.label_address_title;
      TextView labelAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressTitle == null) {
        break missingId;
      }

      // The constructor is reached only after all three lookups succeed, which is what allows the
      // fields to be declared @NonNull.
      return new ItemAddressSearchBinding((LinearLayout) rootView, iconAddress, labelAddressDesc,
          labelAddressTitle);
    }
    // The ID is converted to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
