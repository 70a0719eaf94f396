/*
 * Holds typed references to the views of the tracking_pick_up_address_row layout: a card and two
 * text views under a LinearLayout root. Both inflate overloads end in bind, and callers holding an
 * already inflated row can call bind directly. bind looks each child up by id in a fixed order. It
 * then either builds an instance with every field set or throws an exception naming an id it could
 * not find.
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

import com.google.android.material.card.MaterialCardView;
import com.fenrevik.customer.R;

public final class TrackingPickUpAddressRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView buttonGoTo;

  @NonNull
  public final TextView textViewPartnerName;

  @NonNull
  public final TextView textViewPickUpAddress;

  private TrackingPickUpAddressRowBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView buttonGoTo, @NonNull TextView textViewPartnerName,
      @NonNull TextView textViewPickUpAddress) {
    this.rootView = rootView;
    this.buttonGoTo = buttonGoTo;
    this.textViewPartnerName = textViewPartnerName;
    this.textViewPickUpAddress = textViewPickUpAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingPickUpAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingPickUpAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach set to false, so it only shapes the root's
    // layout params. Attaching is done by the explicit addView below, so attachToParent true with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.tracking_pick_up_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingPickUpAddressRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned just before each search, so a break always leaves it holding the id that
    // failed. When all three views are found, the method returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.buttonGoTo;
      MaterialCardView buttonGoTo = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoTo == null) {
        break missingId;
      }

      id = R.id.textViewPartnerName;
      TextView textViewPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerName == null) {
        break missingId;
      }

      id = R.id.textViewPickUpAddress;
      TextView textViewPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickUpAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new TrackingPickUpAddressRowBinding((LinearLayout) rootView, buttonGoTo,
          textViewPartnerName, textViewPickUpAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
