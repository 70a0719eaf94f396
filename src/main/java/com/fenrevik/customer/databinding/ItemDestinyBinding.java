/*
 * Holds direct references to the three child views of the item_destiny layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout without attaching it, optionally add it
 * to the parent, and hand the root to bind. bind looks up each child by id and throws a
 * NullPointerException that names the first missing id.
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

public final class ItemDestinyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDetiny;

  @NonNull
  public final ImageView iconDestiny;

  @NonNull
  public final TextView titleDestiny;

  private ItemDestinyBinding(@NonNull LinearLayout rootView, @NonNull TextView addressDetiny,
      @NonNull ImageView iconDestiny, @NonNull TextView titleDestiny) {
    this.rootView = rootView;
    this.addressDetiny = addressDetiny;
    this.iconDestiny = iconDestiny;
    this.titleDestiny = titleDestiny;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestinyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; attaching is done separately through addView.
    View root = inflater.inflate(R.layout.item_destiny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestinyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break, id names the view that was
      // missing.
      id = R.id.address_detiny;
      TextView addressDetiny = ViewBindings.findChildViewById(rootView, id);
      if (addressDetiny == null) {
        break missingId;
      }

      id = R.id.icon_destiny;
      ImageView iconDestiny = ViewBindings.findChildViewById(rootView, id);
      if (iconDestiny == null) {
        break missingId;
      }

      id = R.id.title_destiny;
      TextView titleDestiny = ViewBindings.findChildViewById(rootView, id);
      if (titleDestiny == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new ItemDestinyBinding((LinearLayout) rootView, addressDetiny, iconDestiny,
          titleDestiny);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
