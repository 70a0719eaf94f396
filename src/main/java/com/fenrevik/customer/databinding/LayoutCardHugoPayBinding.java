/*
 * Binds the layout_card_hugo_pay view tree to an object that exposes its FrameLayout root and ten
 * more view fields. inflate creates the tree and hands it to bind, which takes the root itself as
 * baseLayoutCard and then searches for the other nine children by ID, one at a time. bind builds
 * the object only when every search succeeds. baseLayoutCard and getRoot therefore return the same
 * FrameLayout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutCardHugoPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root view itself rather than a looked-up child, so changes made through this field
   * and through getRoot affect the same view.
   */
  @NonNull
  public final FrameLayout baseLayoutCard;

  @NonNull
  public final ImageView closeToolsCard;

  @NonNull
  public final ImageView deleteCardButton;

  @NonNull
  public final ImageView editCardButton;

  @NonNull
  public final ImageView imageViewCardBg;

  @NonNull
  public final ImageView imageViewCardQR;

  @NonNull
  public final ImageView imageViewLogoCard;

  @NonNull
  public final LinearLayout layoutToolsCard;

  @NonNull
  public final LinearLayout linearDefault;

  @NonNull
  public final TextView nameCardHugoPay;

  @NonNull
  public final TextView textViewLastNumber;

  /**
   * Private and called only from bind, which passes the same object as both rootView and
   * baseLayoutCard.
   */
  private LayoutCardHugoPayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseLayoutCard, @NonNull ImageView closeToolsCard,
      @NonNull ImageView deleteCardButton, @NonNull ImageView editCardButton,
      @NonNull ImageView imageViewCardBg, @NonNull ImageView imageViewCardQR,
      @NonNull ImageView imageViewLogoCard, @NonNull LinearLayout layoutToolsCard,
      @NonNull LinearLayout linearDefault, @NonNull TextView nameCardHugoPay,
      @NonNull TextView textViewLastNumber) {
    this.rootView = rootView;
    this.baseLayoutCard = baseLayoutCard;
    this.closeToolsCard = closeToolsCard;
    this.deleteCardButton = deleteCardButton;
    this.editCardButton = editCardButton;
    this.imageViewCardBg = imageViewCardBg;
    this.imageViewCardQR = imageViewCardQR;
    this.imageViewLogoCard = imageViewLogoCard;
    this.layoutToolsCard = layoutToolsCard;
    this.linearDefault = linearDefault;
    this.nameCardHugoPay = nameCardHugoPay;
    this.textViewLastNumber = textViewLastNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent argument only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_card_hugo_pay, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardHugoPayBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Taken by casting the root, not through findChildViewById, so it needs no null check and
      // cannot trigger the missing-ID exception. A root that is not a FrameLayout throws
      // ClassCastException here, before any lookup runs.
      FrameLayout baseLayoutCard = (FrameLayout)rootView;

      id = R.id.closeToolsCard;
      ImageView closeToolsCard = ViewBindings.findChildViewById(rootView, id);
      if (closeToolsCard == null) {
        break missingId;
      }

      id = R.id.deleteCardButton;
      ImageView deleteCardButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.id.editCardButton;
      ImageView editCardButton = ViewBindings.findChildViewById(rootView, id);
      if (editCardButton == null) {
        break missingId;
      }

      id = R.id.imageViewCardBg;
      ImageView imageViewCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardBg == null) {
        break missingId;
      }

      id = R.id.imageViewCardQR;
      ImageView imageViewCardQR = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardQR == null) {
        break missingId;
      }

      id = R.id.imageViewLogoCard;
      ImageView imageViewLogoCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoCard == null) {
        break missingId;
      }

      id = R.id.layoutToolsCard;
      LinearLayout layoutToolsCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolsCard == null) {
        break missingId;
      }

      id = R.id.linearDefault;
      LinearLayout linearDefault = ViewBindings.findChildViewById(rootView, id);
      if (linearDefault == null) {
        break missingId;
      }

      id = R.id.nameCardHugoPay;
      TextView nameCardHugoPay = ViewBindings.findChildViewById(rootView, id);
      if (nameCardHugoPay == null) {
        break missingId;
      }

      id = R.id.textViewLastNumber;
      TextView textViewLastNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastNumber == null) {
        break missingId;
      }

      // The first two arguments are the same object; the argument order must match the
      // constructor, since several neighbours share a type and a swap would still compile.
      return new LayoutCardHugoPayBinding((FrameLayout) rootView, baseLayoutCard, closeToolsCard,
          deleteCardButton, editCardButton, imageViewCardBg, imageViewCardQR, imageViewLogoCard,
          layoutToolsCard, linearDefault, nameCardHugoPay, textViewLastNumber);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
