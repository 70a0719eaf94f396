/*
 * Binds the activity_detail_transaction layout to typed view references. Either inflate overload
 * builds the view tree and hands its root to bind, which finds each of the fourteen child views by
 * id and stores them with the root in one immutable instance. Callers read the child views through
 * the public final fields and use getRoot() to place the tree. Because bind stops at the first id
 * it cannot find, an instance that is returned has every field pointing at a view inside the root.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityDetailTransactionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the declared type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageView imageViewCardBrand;

  @NonNull
  public final TextView textViewBadge;

  @NonNull
  public final TextView textViewCardAmount;

  @NonNull
  public final TextView textViewCashBack;

  @NonNull
  public final TextView textViewCcEnd;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewPartnerLocation;

  @NonNull
  public final TextView textViewPartnerName;

  @NonNull
  public final TextView textViewTitleNavBar;

  @NonNull
  public final TextView textViewTotalAmount;

  @NonNull
  public final TextView textViewTotalTitle;

  @NonNull
  public final TextView textViewTransactionId;

  @NonNull
  public final TextView textViewdate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this constructor stores the references.
   */
  private ActivityDetailTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonBack, @NonNull ImageView imageViewCardBrand,
      @NonNull TextView textViewBadge, @NonNull TextView textViewCardAmount,
      @NonNull TextView textViewCashBack, @NonNull TextView textViewCcEnd,
      @NonNull TextView textViewNote, @NonNull TextView textViewPartnerLocation,
      @NonNull TextView textViewPartnerName, @NonNull TextView textViewTitleNavBar,
      @NonNull TextView textViewTotalAmount, @NonNull TextView textViewTotalTitle,
      @NonNull TextView textViewTransactionId, @NonNull TextView textViewdate) {
    this.rootView = rootView;
    this.imageButtonBack = imageButtonBack;
    this.imageViewCardBrand = imageViewCardBrand;
    this.textViewBadge = textViewBadge;
    this.textViewCardAmount = textViewCardAmount;
    this.textViewCashBack = textViewCashBack;
    this.textViewCcEnd = textViewCcEnd;
    this.textViewNote = textViewNote;
    this.textViewPartnerLocation = textViewPartnerLocation;
    this.textViewPartnerName = textViewPartnerName;
    this.textViewTitleNavBar = textViewTitleNavBar;
    this.textViewTotalAmount = textViewTotalAmount;
    this.textViewTotalTitle = textViewTotalTitle;
    this.textViewTransactionId = textViewTransactionId;
    this.textViewdate = textViewdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the inflated root gets no layout parameters from a container and
   * is not attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityDetailTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout's own root rather
    // than the parent; a parent that is given still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_detail_transaction, parent, false);
    // A true flag requires a non-null parent; the tree is added as the parent's last child before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Every successful lookup falls through to the return inside this labelled block. Any break
    // skips to the error path below, with id still naming the view that was not found.
    missingId: {
      id = R.id.imageButtonBack;
      // Lookups run in field order, so the first absent id is the one reported.
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageViewCardBrand;
      ImageView imageViewCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardBrand == null) {
        break missingId;
      }

      id = R.id.textViewBadge;
      TextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadge == null) {
        break missingId;
      }

      id = R.id.textViewCardAmount;
      TextView textViewCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardAmount == null) {
        break missingId;
      }

      id = R.id.textViewCashBack;
      TextView textViewCashBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashBack == null) {
        break missingId;
      }

      id = R.id.textViewCcEnd;
      TextView textViewCcEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewCcEnd == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      TextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewPartnerLocation;
      TextView textViewPartnerLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerLocation == null) {
        break missingId;
      }

      id = R.id.textViewPartnerName;
      TextView textViewPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerName == null) {
        break missingId;
      }

      id = R.id.textViewTitleNavBar;
      TextView textViewTitleNavBar = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNavBar == null) {
        break missingId;
      }

      id = R.id.textViewTotalAmount;
      TextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.textViewTotalTitle;
      TextView textViewTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalTitle == null) {
        break missingId;
      }

      id = R.id.textViewTransactionId;
      TextView textViewTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionId == null) {
        break missingId;
      }

      id = R.id.textViewdate;
      TextView textViewdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewdate == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityDetailTransactionBinding((LinearLayout) rootView, imageButtonBack,
          imageViewCardBrand, textViewBadge, textViewCardAmount, textViewCashBack, textViewCcEnd,
          textViewNote, textViewPartnerLocation, textViewPartnerName, textViewTitleNavBar,
          textViewTotalAmount, textViewTotalTitle, textViewTransactionId, textViewdate);
    }
    // Reached only through a break. For example, if textViewCcEnd is absent, id still holds
    // R.id.textViewCcEnd, so the message ends with its full resource name in package:type/entry
    // form, such as com.fenrevik.customer:id/textViewCcEnd. The views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
