/*
 * Turns the address-and-delivery-type layout into one object holding its root and five required
 * descendants as typed, non-null fields, so callers avoid repeated lookups. Both inflate overloads
 * inflate the layout resource and hand the root to bind. bind resolves each child by ID in a fixed
 * order and either builds the binding or throws. The root LinearLayout is exposed twice, through
 * getRoot() and as layoutDetailDeliveryType, and both refer to the same object.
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

public final class LayoutAddressAndDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDetailDeliveryType;

  @NonNull
  public final LinearLayout layoutProgram;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewMode;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final TextView titleMode;

  /**
   * Private, so bind is the only way to create an instance, and every field can then be relied on
   * as non-null.
   */
  private LayoutAddressAndDeliveryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDetailDeliveryType, @NonNull LinearLayout layoutProgram,
      @NonNull TextView textViewAddress, @NonNull TextView textViewMode,
      @NonNull TextView textViewType, @NonNull TextView titleMode) {
    this.rootView = rootView;
    this.layoutDetailDeliveryType = layoutDetailDeliveryType;
    this.layoutProgram = layoutProgram;
    this.textViewAddress = textViewAddress;
    this.textViewMode = textViewMode;
    this.textViewType = textViewType;
    this.titleMode = titleMode;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressAndDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressAndDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root. attachToRoot stays false
    // so the inflater returns the inflated root, not the parent, which is what bind needs.
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_address_and_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressAndDeliveryTypeBinding bind(@NonNull View rootView) {
    // The root view itself is the delivery type layout
    LinearLayout layoutDetailDeliveryType = (LinearLayout) rootView;
    // id always holds the last ID tried, so after a break it names the first missing view. For
    // example, if textViewAddress is absent, the message names textViewAddress and textViewMode is
    // never looked up.
    int id;
    missingId: {
      id = R.id.layoutProgram;
      LinearLayout layoutProgram = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgram == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewMode;
      TextView textViewMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode == null) {
        break missingId;
      }

      id = R.id.textViewType;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.titleMode;
      TextView titleMode = ViewBindings.findChildViewById(rootView, id);
      if (titleMode == null) {
        break missingId;
      }

      return new LayoutAddressAndDeliveryTypeBinding(layoutDetailDeliveryType,
          layoutDetailDeliveryType, layoutProgram, textViewAddress, textViewMode, textViewType,
          titleMode);
    }
    // The ID is turned into its full resource name, in the form package:id/entry, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
