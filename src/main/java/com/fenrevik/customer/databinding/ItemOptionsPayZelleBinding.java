/*
 * Holds the two clickable option containers of a payment options item, payment_bill and
 * seeBillUpload, under a LinearLayout root. Both inflate overloads inflate the layout unattached,
 * optionally add it to the given parent, and then call bind. bind checks both ids and throws,
 * naming the missing id, when either is absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemOptionsPayZelleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentBill;

  @NonNull
  public final LinearLayout seeBillUpload;

  private ItemOptionsPayZelleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentBill, @NonNull LinearLayout seeBillUpload) {
    this.rootView = rootView;
    this.paymentBill = paymentBill;
    this.seeBillUpload = seeBillUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsPayZelleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsPayZelleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, but passes the parent so the root's layout params match
    // it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_options_pay_zelle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsPayZelleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a failed lookup breaks out with the exact id to report.
    // payment_bill is checked first.
    missingId: {
      id = R.id.payment_bill;
      LinearLayout paymentBill = ViewBindings.findChildViewById(rootView, id);
      if (paymentBill == null) {
        break missingId;
      }

      id = R.id.seeBillUpload;
      LinearLayout seeBillUpload = ViewBindings.findChildViewById(rootView, id);
      if (seeBillUpload == null) {
        break missingId;
      }

      return new ItemOptionsPayZelleBinding((LinearLayout) rootView, paymentBill, seeBillUpload);
    }
    // Reached only through a break. Builds the message from the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
