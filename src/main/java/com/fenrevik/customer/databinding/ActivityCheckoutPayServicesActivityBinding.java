/*
 * Holds typed references to activity_checkout_pay_services_activity: two recycler views, a scroll
 * view, and four included layouts, each wrapped in its own binding class. Both inflate overloads
 * build the tree and pass its root to bind. For each include, bind finds the included root by id,
 * then calls that layout's bind on it, so nested fields are reached as, e.g., layoutPayCc plus the
 * card layout's own fields. A failed lookup throws with the missing id's name. The root serves
 * both as rootView and as feed3, so it must be a RelativeLayout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityCheckoutPayServicesActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the layout root to both.
   */
  @NonNull
  public final RelativeLayout feed3;

  /**
   * Binding of the included progress layout, built from the view found under R.id.includeProgress.
   */
  @NonNull
  public final ProgressbarBinding includeProgress;

  /**
   * Binding of the included checkout bar, built from the view found under its include id.
   */
  @NonNull
  public final LayoutBarCheckoutPayServicesBinding layoutBarCheckoutPayServices;

  /**
   * Binding of the included bill data layout, built from the view found under its include id.
   */
  @NonNull
  public final LayoutBillDataPayServicesBinding layoutBillDataPayServices;

  /**
   * Binding of the included card payment layout, found under R.id.layout_pay_cc.
   */
  @NonNull
  public final LayoutCardCreditPayServicesBinding layoutPayCc;

  @NonNull
  public final RecyclerView recyclerViewBill;

  @NonNull
  public final RecyclerView recyclerViewTotals;

  @NonNull
  public final NestedScrollView scrollCheckoutPayService;

  private ActivityCheckoutPayServicesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feed3, @NonNull ProgressbarBinding includeProgress,
      @NonNull LayoutBarCheckoutPayServicesBinding layoutBarCheckoutPayServices,
      @NonNull LayoutBillDataPayServicesBinding layoutBillDataPayServices,
      @NonNull LayoutCardCreditPayServicesBinding layoutPayCc,
      @NonNull RecyclerView recyclerViewBill, @NonNull RecyclerView recyclerViewTotals,
      @NonNull NestedScrollView scrollCheckoutPayService) {
    this.rootView = rootView;
    this.feed3 = feed3;
    this.includeProgress = includeProgress;
    this.layoutBarCheckoutPayServices = layoutBarCheckoutPayServices;
    this.layoutBillDataPayServices = layoutBillDataPayServices;
    this.layoutPayCc = layoutPayCc;
    this.recyclerViewBill = recyclerViewBill;
    this.recyclerViewTotals = recyclerViewTotals;
    this.scrollCheckoutPayService = scrollCheckoutPayService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutPayServicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned view is detached and its root layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutPayServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false and the view is added below; passing a null parent with attachToParent
    // true throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_checkout_pay_services_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutPayServicesActivityBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself, not a lookup, so it cannot be reported missing; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout feed3 = (RelativeLayout) rootView;

      id = R.id.includeProgress;
      // Found as a plain View because the include's id lands on the included layout's root, which
      // ProgressbarBinding then binds.
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The included progress layout is bound only after its root is found, and before any later
      // lookup in this method.
      ProgressbarBinding binding_includeProgress = ProgressbarBinding.bind(includeProgress);

      id = R.id.layoutBarCheckoutPayServices;
      View layoutBarCheckoutPayServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarCheckoutPayServices == null) {
        break missingId;
      }
      // The bar's binding is built from its included root, right after the null check above it.
      LayoutBarCheckoutPayServicesBinding binding_layoutBarCheckoutPayServices = LayoutBarCheckoutPayServicesBinding.bind(layoutBarCheckoutPayServices);

      id = R.id.layoutBillDataPayServices;
      View layoutBillDataPayServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillDataPayServices == null) {
        break missingId;
      }
      // Same pattern as the bar: find the include's root, then bind its layout.
      LayoutBillDataPayServicesBinding binding_layoutBillDataPayServices = LayoutBillDataPayServicesBinding.bind(layoutBillDataPayServices);

      id = R.id.layout_pay_cc;
      View layoutPayCc = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayCc == null) {
        break missingId;
      }
      // The card payment include is bound in the same way, from the view found under
      // R.id.layout_pay_cc.
      LayoutCardCreditPayServicesBinding binding_layoutPayCc = LayoutCardCreditPayServicesBinding.bind(layoutPayCc);

      id = R.id.recyclerViewBill;
      // The recycler views are looked up only after all three earlier includes have been found and
      // bound.
      RecyclerView recyclerViewBill = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBill == null) {
        break missingId;
      }

      id = R.id.recyclerViewTotals;
      RecyclerView recyclerViewTotals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTotals == null) {
        break missingId;
      }

      id = R.id.scroll_checkout_pay_service;
      // Checked last; a missing scroll view is reported only once every earlier view has been
      // found.
      NestedScrollView scrollCheckoutPayService = ViewBindings.findChildViewById(rootView, id);
      if (scrollCheckoutPayService == null) {
        break missingId;
      }

      // rootView and feed3 are the same RelativeLayout, so callers may use either one.
      return new ActivityCheckoutPayServicesActivityBinding((RelativeLayout) rootView, feed3,
          binding_includeProgress, binding_layoutBarCheckoutPayServices,
          binding_layoutBillDataPayServices, binding_layoutPayCc, recyclerViewBill,
          recyclerViewTotals, scrollCheckoutPayService);
    }
    // id holds the last id assigned before the break, e.g. R.id.recyclerViewTotals if that list
    // alone was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
