/*
 * Binds the tracking_payment_type_row layout, a LinearLayout root holding a single TextView under
 * id textViewPaymentType. inflate builds the tree and hands it to bind, which finds that child or
 * throws with its resource name. A returned object therefore never has a null textViewPaymentType.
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

public final class TrackingPaymentTypeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewPaymentType;

  private TrackingPaymentTypeRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewPaymentType) {
    this.rootView = rootView;
    this.textViewPaymentType = textViewPaymentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingPaymentTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingPaymentTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand when attachToParent is true; a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.tracking_payment_type_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingPaymentTypeRowBinding bind(@NonNull View rootView) {
    int id;
    // The block is left without returning only through the break for an absent
    // textViewPaymentType.
    missingId: {
      id = R.id.textViewPaymentType;
      TextView textViewPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentType == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new TrackingPaymentTypeRowBinding((LinearLayout) rootView, textViewPaymentType);
    }
    // The numeric id becomes its resource name so the message identifies which view could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
