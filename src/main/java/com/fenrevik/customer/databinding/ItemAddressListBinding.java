/*
 * Binds the four child views of the item_address_list layout, two icons and two text fields under
 * a RelativeLayout root, to final fields. Both inflate overloads build the view unattached and
 * funnel into bind. bind looks the views up in declaration order and stops at the first one
 * missing, reporting its resource name in a NullPointerException. Instances come only from bind,
 * so every field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textType;

  private ItemAddressListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconCheck,
      @NonNull ImageView iconType, @NonNull TextView textAddress, @NonNull TextView textType) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.iconType = iconType;
    this.textAddress = textAddress;
    this.textType = textType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup. If icon_type is missing, for example, id is R.id.icon_type at
    // the break, and that name goes into the message.
    int id;
    missingId: {
      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.icon_type;
      ImageView iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // The RelativeLayout cast fails if the layout's root is a different view type.
      return new ItemAddressListBinding((RelativeLayout) rootView, iconCheck, iconType,
          textAddress, textType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
