/*
 * Binds the internet_connection_fail_view layout: a ConstraintLayout root that is also exposed as
 * connectionFailViewContainer, a footer ConstraintLayout, arrow and QR images, a message text and
 * a name text. inflate creates the tree and sends its root to bind, which can also wrap a root
 * inflated elsewhere. bind casts the root first, then finds the five children by id in order and
 * throws naming the first missing one, so the fields are set only as a complete group.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class InternetConnectionFailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout connectionFailViewContainer;

  @NonNull
  public final ConstraintLayout footerQR;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final TextView textViewInternetMessage;

  @NonNull
  public final TextView txtName;

  private InternetConnectionFailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout connectionFailViewContainer, @NonNull ConstraintLayout footerQR,
      @NonNull ImageView imgArrow, @NonNull ImageView imgQR,
      @NonNull TextView textViewInternetMessage, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.connectionFailViewContainer = connectionFailViewContainer;
    this.footerQR = footerQR;
    this.imgArrow = imgArrow;
    this.imgQR = imgQR;
    this.textViewInternetMessage = textViewInternetMessage;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetConnectionFailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetConnectionFailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent; parent, if not null, only lends
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.internet_connection_fail_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetConnectionFailViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, not a child, so it needs no lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any id is set.
      ConstraintLayout connectionFailViewContainer = (ConstraintLayout) rootView;

      id = R.id.footerQR;
      ConstraintLayout footerQR = ViewBindings.findChildViewById(rootView, id);
      if (footerQR == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.textViewInternetMessage;
      TextView textViewInternetMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewInternetMessage == null) {
        break missingId;
      }

      // Checked last: if only txtName is missing, all four earlier views are found and the message
      // ends in id/txtName.
      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new InternetConnectionFailViewBinding((ConstraintLayout) rootView,
          connectionFailViewContainer, footerQR, imgArrow, imgQR, textViewInternetMessage, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
