/*
 * Binds the top-up checkout layout to typed fields for its views and for its four included
 * sub-layouts. inflate builds the tree from R.layout.activity_checkout_topup and passes the root
 * to bind. bind casts the root to RelativeLayout, looks up each remaining required view by id in a
 * fixed order, and wraps each include in its own binding class before calling the private
 * constructor. The first id not found ends binding with an exception naming it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityCheckoutTopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here rather than looking up a child, so
   * feed3 and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout feed3;

  /**
   * Nested binding for the include with id includeBillTopup; views inside that include are reached
   * through it.
   */
  @NonNull
  public final LayoutBillTopupBinding includeBillTopup;

  @NonNull
  public final LayoutCardCreditPayServicesBinding includeCardCredit;

  @NonNull
  public final LayoutBarCheckoutPayServicesBinding includeHeader;

  @NonNull
  public final ProgressbarBinding includeProgress;

  @NonNull
  public final LinearLayout indications;

  @NonNull
  public final LinearLayout layoutAppBarService;

  @NonNull
  public final LinearLayout layoutPayCc;

  @NonNull
  public final RecyclerView recyclerViewTotals;

  @NonNull
  public final NestedScrollView scrollCheckoutPayService;

  @NonNull
  public final TextView terms;

  /**
   * Private, so only bind creates instances, and only after every argument has been found; several
   * parameters share a type, so the argument order in that call must match this signature.
   */
  private ActivityCheckoutTopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feed3, @NonNull LayoutBillTopupBinding includeBillTopup,
      @NonNull LayoutCardCreditPayServicesBinding includeCardCredit,
      @NonNull LayoutBarCheckoutPayServicesBinding includeHeader,
      @NonNull ProgressbarBinding includeProgress, @NonNull LinearLayout indications,
      @NonNull LinearLayout layoutAppBarService, @NonNull LinearLayout layoutPayCc,
      @NonNull RecyclerView recyclerViewTotals, @NonNull NestedScrollView scrollCheckoutPayService,
      @NonNull TextView terms) {
    this.rootView = rootView;
    this.feed3 = feed3;
    this.includeBillTopup = includeBillTopup;
    this.includeCardCredit = includeCardCredit;
    this.includeHeader = includeHeader;
    this.includeProgress = includeProgress;
    this.indications = indications;
    this.layoutAppBarService = layoutAppBarService;
    this.layoutPayCc = layoutPayCc;
    this.recyclerViewTotals = recyclerViewTotals;
    this.scrollCheckoutPayService = scrollCheckoutPayService;
    this.terms = terms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; attaching,
    // when requested, is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkout_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an inflated tree whose root is a RelativeLayout; otherwise the first cast throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivityCheckoutTopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before id is first assigned, which is allowed because this cast has no break path; id
      // is only read after a break.
      RelativeLayout feed3 = (RelativeLayout) rootView;

      // Each include is checked for presence before its nested bind runs, so a missing include is
      // reported under this id.
      id = R.id.includeBillTopup;
      View includeBillTopup = ViewBindings.findChildViewById(rootView, id);
      if (includeBillTopup == null) {
        break missingId;
      }
      LayoutBillTopupBinding binding_includeBillTopup = LayoutBillTopupBinding.bind(includeBillTopup);

      id = R.id.includeCardCredit;
      View includeCardCredit = ViewBindings.findChildViewById(rootView, id);
      if (includeCardCredit == null) {
        break missingId;
      }
      LayoutCardCreditPayServicesBinding binding_includeCardCredit = LayoutCardCreditPayServicesBinding.bind(includeCardCredit);

      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      LayoutBarCheckoutPayServicesBinding binding_includeHeader = LayoutBarCheckoutPayServicesBinding.bind(includeHeader);

      id = R.id.includeProgress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      ProgressbarBinding binding_includeProgress = ProgressbarBinding.bind(includeProgress);

      id = R.id.indications;
      LinearLayout indications = ViewBindings.findChildViewById(rootView, id);
      if (indications == null) {
        break missingId;
      }

      id = R.id.layout_app_bar_service;
      LinearLayout layoutAppBarService = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarService == null) {
        break missingId;
      }

      id = R.id.layout_pay_cc;
      LinearLayout layoutPayCc = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayCc == null) {
        break missingId;
      }

      // If the four includes and indications, layout_app_bar_service and layout_pay_cc are all
      // found but this view is not, the break leaves id at R.id.recyclerViewTotals and the message
      // names that resource.
      id = R.id.recyclerViewTotals;
      RecyclerView recyclerViewTotals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTotals == null) {
        break missingId;
      }

      id = R.id.scroll_checkout_pay_service;
      NestedScrollView scrollCheckoutPayService = ViewBindings.findChildViewById(rootView, id);
      if (scrollCheckoutPayService == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      return new ActivityCheckoutTopupBinding((RelativeLayout) rootView, feed3,
          binding_includeBillTopup, binding_includeCardCredit, binding_includeHeader,
          binding_includeProgress, indications, layoutAppBarService, layoutPayCc, recyclerViewTotals,
          scrollCheckoutPayService, terms);
    }
    // getResourceName gives the full package:id/entry name for the failing id, so the message
    // names a view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
