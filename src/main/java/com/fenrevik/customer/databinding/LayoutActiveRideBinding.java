/*
 * View binding for layout_active_ride: a LinearLayout root with a FrameLayout, an inner
 * LinearLayout and seven TextViews. bind finds each child by ID in a fixed order and stops at the
 * first one missing, throwing a NullPointerException with that view's resource name. The inflate
 * overloads create the tree and pass it to bind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutActiveRideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameItemGenderDrawer;

  @NonNull
  public final FrameLayout layoutEta;

  @NonNull
  public final TextView textViewEtaOrder;

  @NonNull
  public final TextView textViewLabelDateRide;

  @NonNull
  public final TextView textViewServiceRide;

  @NonNull
  public final TextView textviewAddressA;

  @NonNull
  public final TextView textviewAddressB;

  @NonNull
  public final TextView textviewRideId;

  @NonNull
  public final TextView textviewTotal;

  private LayoutActiveRideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameItemGenderDrawer, @NonNull FrameLayout layoutEta,
      @NonNull TextView textViewEtaOrder, @NonNull TextView textViewLabelDateRide,
      @NonNull TextView textViewServiceRide, @NonNull TextView textviewAddressA,
      @NonNull TextView textviewAddressB, @NonNull TextView textviewRideId,
      @NonNull TextView textviewTotal) {
    this.rootView = rootView;
    this.frameItemGenderDrawer = frameItemGenderDrawer;
    this.layoutEta = layoutEta;
    this.textViewEtaOrder = textViewEtaOrder;
    this.textViewLabelDateRide = textViewLabelDateRide;
    this.textViewServiceRide = textViewServiceRide;
    this.textviewAddressA = textviewAddressA;
    this.textviewAddressB = textviewAddressB;
    this.textviewRideId = textviewRideId;
    this.textviewTotal = textviewTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveRideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_active_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveRideBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both layout_eta and textview_total are missing, only
      // layout_eta is reported.
      id = R.id.frameItemGenderDrawer;
      LinearLayout frameItemGenderDrawer = ViewBindings.findChildViewById(rootView, id);
      if (frameItemGenderDrawer == null) {
        break missingId;
      }

      id = R.id.layout_eta;
      FrameLayout layoutEta = ViewBindings.findChildViewById(rootView, id);
      if (layoutEta == null) {
        break missingId;
      }

      id = R.id.textView_eta_order;
      TextView textViewEtaOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewEtaOrder == null) {
        break missingId;
      }

      id = R.id.textView_label_date_ride;
      TextView textViewLabelDateRide = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelDateRide == null) {
        break missingId;
      }

      id = R.id.textView_service_ride;
      TextView textViewServiceRide = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceRide == null) {
        break missingId;
      }

      id = R.id.textview_address_a;
      TextView textviewAddressA = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddressA == null) {
        break missingId;
      }

      id = R.id.textview_address_b;
      TextView textviewAddressB = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddressB == null) {
        break missingId;
      }

      id = R.id.textview_ride_id;
      TextView textviewRideId = ViewBindings.findChildViewById(rootView, id);
      if (textviewRideId == null) {
        break missingId;
      }

      id = R.id.textview_total;
      TextView textviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotal == null) {
        break missingId;
      }

      // This point is reached only when all nine lookups succeed; the cast requires the layout's
      // root to be a LinearLayout.
      return new LayoutActiveRideBinding((LinearLayout) rootView, frameItemGenderDrawer,
          layoutEta, textViewEtaOrder, textViewLabelDateRide, textViewServiceRide, textviewAddressA,
          textviewAddressB, textviewRideId, textviewTotal);
    }
    // Reached only through a break, so this error path always follows a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
