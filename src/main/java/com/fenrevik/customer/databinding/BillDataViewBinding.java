/*
 * Binds the bill_data_view layout to typed fields for an arrow image and four text views; its
 * RelativeLayout root also fills the relativeBillData field. Callers get an instance from inflate,
 * which inflates and forwards to bind, or from bind directly on an existing tree. bind resolves
 * the five children by id, throws on the first one missing, and otherwise builds the instance.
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

public final class BillDataViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * Same object as rootView; bind casts the root into this slot instead of searching for it.
   */
  @NonNull
  public final RelativeLayout relativeBillData;

  @NonNull
  public final TextView textViewBillAddress;

  @NonNull
  public final TextView textViewBillEmail;

  @NonNull
  public final TextView textViewBillName;

  @NonNull
  public final TextView textViewBillNit;

  private BillDataViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewArrow,
      @NonNull RelativeLayout relativeBillData, @NonNull TextView textViewBillAddress,
      @NonNull TextView textViewBillEmail, @NonNull TextView textViewBillName,
      @NonNull TextView textViewBillNit) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.relativeBillData = relativeBillData;
    this.textViewBillAddress = textViewBillAddress;
    this.textViewBillEmail = textViewBillEmail;
    this.textViewBillName = textViewBillName;
    this.textViewBillNit = textViewBillNit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_data_view, parent, false);
    // Requires a non-null parent, since addView is called on it when attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDataViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Five ids are checked in this order: imageViewArrow, textViewBillAddress, textViewBillEmail,
    // textViewBillName, textViewBillNit. The root needs no lookup because it is relativeBillData.
    // If textViewBillEmail is absent, id holds R.id.textViewBillEmail at the break, and
    // textViewBillName is never searched.
    missingId: {
      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      // The root view itself is relativeBillData.
      RelativeLayout relativeBillData = (RelativeLayout) rootView;

      id = R.id.textViewBillAddress;
      TextView textViewBillAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillAddress == null) {
        break missingId;
      }

      id = R.id.textViewBillEmail;
      TextView textViewBillEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillEmail == null) {
        break missingId;
      }

      id = R.id.textViewBillName;
      TextView textViewBillName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillName == null) {
        break missingId;
      }

      id = R.id.textViewBillNit;
      TextView textViewBillNit = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillNit == null) {
        break missingId;
      }

      // The earlier cast made for relativeBillData already throws ClassCastException for a root
      // that is not a RelativeLayout, so this cast cannot fail.
      return new BillDataViewBinding((RelativeLayout) rootView, imageViewArrow,
          relativeBillData, textViewBillAddress, textViewBillEmail, textViewBillName,
          textViewBillNit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
