/*
 * Holds the description and value text views of a single payment line, whose root is a
 * RelativeLayout. inflate inflates the item layout unattached, optionally adds it to the parent,
 * and then hands the root to bind. bind looks up both text views by id and throws when either is
 * missing.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtValue;

  private ItemOrderPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtDescription, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next line, and only if it
    // is requested, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first missing id ends the block, leaving id set for the error
    // message.
    missingId: {
      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ItemOrderPaymentBinding((RelativeLayout) rootView, txtDescription, txtValue);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
