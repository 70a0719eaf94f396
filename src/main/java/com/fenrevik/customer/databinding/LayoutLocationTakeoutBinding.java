package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * View binding for layout_location_takeout. The root RelativeLayout is exposed again as
 * locationTakeoutContainer.
 */
public final class LayoutLocationTakeoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final RelativeLayout locationTakeoutContainer;

  private LayoutLocationTakeoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView locationAddress, @NonNull TextView locationName,
      @NonNull RelativeLayout locationTakeoutContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.locationAddress = locationAddress;
    this.locationName = locationName;
    this.locationTakeoutContainer = locationTakeoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationTakeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching happens only through addView. attachToParent with a
    // null parent throws.
    View root = inflater.inflate(R.layout.layout_location_takeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationTakeoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order arrow, locationAddress, locationName. The first one absent stops
    // the checks and is the one named in the exception.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.locationAddress;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // This is the root itself, cast only after all three children are found.
      RelativeLayout locationTakeoutContainer = (RelativeLayout) rootView;

      return new LayoutLocationTakeoutBinding((RelativeLayout) rootView, arrow, locationAddress,
          locationName, locationTakeoutContainer);
    }
    // The message appends the full resource name of the missing id, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
