/*
 * Binds the item_address_generic_list layout, whose LinearLayout root must contain a TextView with
 * ID add_address_btn. inflate builds the layout unattached, optionally adds it to the parent, and
 * passes the root to bind. bind performs the single lookup and throws a NullPointerException
 * naming the ID if the view is absent.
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

public final class ItemAddressGenericListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddressBtn;

  private ItemAddressGenericListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddressBtn) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. The root is inflated detached and added
    // afterwards, so bind always receives the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.item_address_generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressGenericListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_address_btn;
      TextView addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new ItemAddressGenericListBinding((LinearLayout) rootView, addAddressBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
