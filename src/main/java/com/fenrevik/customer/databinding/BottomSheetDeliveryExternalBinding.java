/*
 * Gives typed access to the five child views of the bottom_sheet_delivery_external layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id and either builds the binding or throws, naming the first id it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class BottomSheetDeliveryExternalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUndertood;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textNameParnet;

  private BottomSheetDeliveryExternalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUndertood, @NonNull ImageView imageView7,
      @NonNull LinearLayout linearLayout9, @NonNull TextView textContent,
      @NonNull TextView textNameParnet) {
    this.rootView = rootView;
    this.btnUndertood = btnUndertood;
    this.imageView7 = imageView7;
    this.linearLayout9 = linearLayout9;
    this.textContent = textContent;
    this.textNameParnet = textNameParnet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeliveryExternalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeliveryExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // attaching here would make inflate return the parent rather than the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.bottom_sheet_delivery_external, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeliveryExternalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id still holding the lookup that failed. Lookups run
    // in field order, so if both imageView7 and textContent were absent, the message would name
    // imageView7.
    missingId: {
      id = R.id.btnUndertood;
      TextView btnUndertood = ViewBindings.findChildViewById(rootView, id);
      if (btnUndertood == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textNameParnet;
      TextView textNameParnet = ViewBindings.findChildViewById(rootView, id);
      if (textNameParnet == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed, and the cast needs the root to be a
      // ConstraintLayout.
      return new BottomSheetDeliveryExternalBinding((ConstraintLayout) rootView, btnUndertood,
          imageView7, linearLayout9, textContent, textNameParnet);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
