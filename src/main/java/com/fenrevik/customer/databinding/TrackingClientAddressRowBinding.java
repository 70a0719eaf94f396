/*
 * Binds the tracking_client_address_row layout, a LinearLayout root with one TextView under id
 * textViewClientAddress. Either inflate overload inflates the tree and defers to bind, which looks
 * up that child and throws an exception with its resource name if it is absent. A returned object
 * therefore always holds both the root and the TextView.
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

public final class TrackingClientAddressRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewClientAddress;

  private TrackingClientAddressRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewClientAddress) {
    this.rootView = rootView;
    this.textViewClientAddress = textViewClientAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingClientAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingClientAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent by hand after inflation, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.tracking_client_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingClientAddressRowBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means the lookup failed; success returns from inside it.
    missingId: {
      id = R.id.textViewClientAddress;
      TextView textViewClientAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewClientAddress == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which throws ClassCastException for anything
      // but a LinearLayout.
      return new TrackingClientAddressRowBinding((LinearLayout) rootView, textViewClientAddress);
    }
    // The message carries the resource name of the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
