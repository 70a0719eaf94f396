/*
 * Binds the activity_summary_ride layout, whose root is a ScrollView, to fields for four text
 * views, a button and four image views. inflate builds the tree and passes it to bind. bind looks
 * up each of the nine required children by ID in a fixed order and calls the private constructor
 * only if all are found; otherwise it throws, naming the first missing ID.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivitySummaryRideBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressDestinyRide;

  @NonNull
  public final TextView addressOriginRide;

  @NonNull
  public final Button continueRating;

  @NonNull
  public final TextView nameDriverRide;

  /**
   * The four image views are separate fields, rating1 to rating4, each found under its own ID;
   * there is no array, so code that treats them as a set must list all four.
   */
  @NonNull
  public final ImageView rating1;

  @NonNull
  public final ImageView rating2;

  @NonNull
  public final ImageView rating3;

  @NonNull
  public final ImageView rating4;

  @NonNull
  public final TextView totalRide;

  /**
   * Private; bind passes the root and the nine found views in this parameter order, so adding a
   * view means changing both.
   */
  private ActivitySummaryRideBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressDestinyRide, @NonNull TextView addressOriginRide,
      @NonNull Button continueRating, @NonNull TextView nameDriverRide, @NonNull ImageView rating1,
      @NonNull ImageView rating2, @NonNull ImageView rating3, @NonNull ImageView rating4,
      @NonNull TextView totalRide) {
    this.rootView = rootView;
    this.addressDestinyRide = addressDestinyRide;
    this.addressOriginRide = addressOriginRide;
    this.continueRating = continueRating;
    this.nameDriverRide = nameDriverRide;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.totalRide = totalRide;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryRideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout parameters from a container; use the other
    // overload when the layout will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so root is the layout's own top view; the flag then
    // decides whether root is added to parent by hand, which fails at addView if parent is null.
    View root = inflater.inflate(R.layout.activity_summary_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryRideBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.addressDestinyRide;
      TextView addressDestinyRide = ViewBindings.findChildViewById(rootView, id);
      if (addressDestinyRide == null) {
        break missingId;
      }

      id = R.id.addressOriginRide;
      TextView addressOriginRide = ViewBindings.findChildViewById(rootView, id);
      if (addressOriginRide == null) {
        break missingId;
      }

      id = R.id.continue_rating;
      Button continueRating = ViewBindings.findChildViewById(rootView, id);
      if (continueRating == null) {
        break missingId;
      }

      id = R.id.name_driver_ride;
      TextView nameDriverRide = ViewBindings.findChildViewById(rootView, id);
      if (nameDriverRide == null) {
        break missingId;
      }

      // Each rating lookup breaks out on its own, so if rating_1 is present but rating_2 is not,
      // the exception names rating_2 and the later lookups never run.
      id = R.id.rating_1;
      ImageView rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating_2;
      ImageView rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating_3;
      ImageView rating3 = ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      id = R.id.rating_4;
      ImageView rating4 = ViewBindings.findChildViewById(rootView, id);
      if (rating4 == null) {
        break missingId;
      }

      id = R.id.totalRide;
      TextView totalRide = ViewBindings.findChildViewById(rootView, id);
      if (totalRide == null) {
        break missingId;
      }

      return new ActivitySummaryRideBinding((ScrollView) rootView, addressDestinyRide,
          addressOriginRide, continueRating, nameDriverRide, rating1, rating2, rating3, rating4,
          totalRide);
    }
    // getResourceName turns the failed id into its resource name for the message; an id that is
    // not a known resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
