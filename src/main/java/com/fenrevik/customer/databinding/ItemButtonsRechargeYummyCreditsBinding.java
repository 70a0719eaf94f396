/*
 * Wraps the item_buttons_recharge_yummy_credits layout: a LinearLayout root, also kept as
 * linearButtonsYummyCredits, with two inner LinearLayouts, a RecyclerView for payment types and a
 * title text. bind resolves the four children by id and throws NullPointerException naming the
 * first missing one. The RecyclerView is only referenced here; bind sets no adapter or layout
 * manager on it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemButtonsRechargeYummyCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonRecharge;

  @NonNull
  public final LinearLayout buttonRechargeContent;

  @NonNull
  public final LinearLayout linearButtonsYummyCredits;

  @NonNull
  public final RecyclerView listPaymentTypes;

  @NonNull
  public final TextView title;

  private ItemButtonsRechargeYummyCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonRecharge, @NonNull LinearLayout buttonRechargeContent,
      @NonNull LinearLayout linearButtonsYummyCredits, @NonNull RecyclerView listPaymentTypes,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonRecharge = buttonRecharge;
    this.buttonRechargeContent = buttonRechargeContent;
    this.linearButtonsYummyCredits = linearButtonsYummyCredits;
    this.listPaymentTypes = listPaymentTypes;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonsRechargeYummyCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonsRechargeYummyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind gets the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_buttons_recharge_yummy_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonsRechargeYummyCreditsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.buttonRecharge;
      // buttonRecharge is looked up before buttonRechargeContent, so it is the one reported if
      // both are absent.
      LinearLayout buttonRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecharge == null) {
        break missingId;
      }

      id = R.id.buttonRechargeContent;
      LinearLayout buttonRechargeContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonRechargeContent == null) {
        break missingId;
      }

      // The root doubles as linearButtonsYummyCredits through a cast, with no id lookup and no
      // missing-view check.
      LinearLayout linearButtonsYummyCredits = (LinearLayout) rootView;

      id = R.id.listPaymentTypes;
      // The list is found like any other child; filling it is left to the caller.
      RecyclerView listPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentTypes == null) {
        break missingId;
      }

      // An id named title must be a TextView in this layout, or the assignment throws
      // ClassCastException.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and linearButtonsYummyCredits end up as the same view object.
      return new ItemButtonsRechargeYummyCreditsBinding((LinearLayout) rootView, buttonRecharge,
          buttonRechargeContent, linearButtonsYummyCredits, listPaymentTypes, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id was set last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
