/*
 * Wraps the use_redemption_points layout in a holder of typed view references. inflate builds the
 * view tree without attaching it, adds it to the parent only on request, then hands it to bind.
 * bind looks up each required child by id and throws a NullPointerException naming the first id
 * that is not found. The root view is reused as layoutSwitch, so only two children are looked up.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class UseRedemptionPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final SwitchCompat switchPoints;

  @NonNull
  public final TextView titleUsePoints;

  private UseRedemptionPointsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSwitch, @NonNull SwitchCompat switchPoints,
      @NonNull TextView titleUsePoints) {
    this.rootView = rootView;
    this.layoutSwitch = layoutSwitch;
    this.switchPoints = switchPoints;
    this.titleUsePoints = titleUsePoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseRedemptionPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseRedemptionPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so the root itself is returned while parent
    // still supplies layout params. parent must be non-null whenever attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.use_redemption_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseRedemptionPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast and stored as layoutSwitch without any lookup. A root that is not a
      // LinearLayout throws ClassCastException here, before either child is checked.
      LinearLayout view = (LinearLayout) rootView;

      id = R.id.switch_points;
      SwitchCompat switchPoints = ViewBindings.findChildViewById(rootView, id);
      if (switchPoints == null) {
        break missingId;
      }

      id = R.id.title_use_points;
      TextView titleUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (titleUsePoints == null) {
        break missingId;
      }

      return new UseRedemptionPointsBinding((LinearLayout) rootView, view, switchPoints,
          titleUsePoints);
    }
    // Reached only through break, so id still holds the lookup that failed. For example, if
    // switch_points is found but title_use_points is not, the message names title_use_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
