/*
 * Binds the views of the layout_card_credit_pay_services layout into one object whose public
 * fields point at eight required child views under a LinearLayout root. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by ID in a fixed order and
 * builds the object only after all of them are found. A caller therefore either gets every field
 * filled or an exception.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutCardCreditPayServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardPayServices;

  @NonNull
  public final ImageView iconCard;

  @NonNull
  public final LinearLayout layoutCardPayService;

  @NonNull
  public final LinearLayout layoutPutCardPayService;

  @NonNull
  public final Button payService;

  @NonNull
  public final TextView textViewCard;

  @NonNull
  public final TextView textViewPutCard;

  @NonNull
  public final TextView textViewTotalPay;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private LayoutCardCreditPayServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardPayServices, @NonNull ImageView iconCard,
      @NonNull LinearLayout layoutCardPayService, @NonNull LinearLayout layoutPutCardPayService,
      @NonNull Button payService, @NonNull TextView textViewCard,
      @NonNull TextView textViewPutCard, @NonNull TextView textViewTotalPay) {
    this.rootView = rootView;
    this.cardPayServices = cardPayServices;
    this.iconCard = iconCard;
    this.layoutCardPayService = layoutCardPayService;
    this.layoutPutCardPayService = layoutPutCardPayService;
    this.payService = payService;
    this.textViewCard = textViewCard;
    this.textViewPutCard = textViewPutCard;
    this.textViewTotalPay = textViewTotalPay;
  }

  /**
   * Returns the same LinearLayout that bind received, already typed so the caller needs no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardCreditPayServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays unattached and gets no parent-based layout params; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardCreditPayServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater uses parent only to build layout
    // params for the root; attaching happens separately below, and bind then runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.layout_card_credit_pay_services, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is then called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so after a break the code below the block
   * knows which ID failed. For example, if card_pay_services is found but icon_card is not, id
   * holds R.id.icon_card and the message names that resource.
   */
  @NonNull
  public static LayoutCardCreditPayServicesBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.card_pay_services;
      ImageView cardPayServices = ViewBindings.findChildViewById(rootView, id);
      if (cardPayServices == null) {
        break missingId;
      }

      id = R.id.icon_card;
      ImageView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.layout_card_pay_service;
      LinearLayout layoutCardPayService = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardPayService == null) {
        break missingId;
      }

      id = R.id.layout_put_card_pay_service;
      LinearLayout layoutPutCardPayService = ViewBindings.findChildViewById(rootView, id);
      if (layoutPutCardPayService == null) {
        break missingId;
      }

      id = R.id.pay_service;
      Button payService = ViewBindings.findChildViewById(rootView, id);
      if (payService == null) {
        break missingId;
      }

      id = R.id.textView_card;
      TextView textViewCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewCard == null) {
        break missingId;
      }

      id = R.id.textView_put_card;
      TextView textViewPutCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewPutCard == null) {
        break missingId;
      }

      id = R.id.textView_total_pay;
      TextView textViewTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPay == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast requires the root to be a
      // LinearLayout, and any other type throws ClassCastException here.
      return new LayoutCardCreditPayServicesBinding((LinearLayout) rootView, cardPayServices,
          iconCard, layoutCardPayService, layoutPutCardPayService, payService, textViewCard,
          textViewPutCard, textViewTotalPay);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
