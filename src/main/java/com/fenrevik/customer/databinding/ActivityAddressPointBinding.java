/*
 * Wraps the address point screen, whose root is a SlidingUpPanelLayout holding a move-to-location
 * button, a pin image, a progress bar and two included sub-layouts. bind finds each child by ID in
 * order and throws on the first one missing. The two included views are passed to their own
 * binding classes' bind. As a result, searchBar and slidePanel expose those sub-layouts as nested
 * bindings. The root is also exposed as slidingLayoutAddressPoint.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public final class ActivityAddressPointBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButtonMoveToMyCurrentLocation;

  @NonNull
  public final ImageView imagePinLocationConfirm;

  @NonNull
  public final ProgressBar progressBarAddressPoint;

  /**
   * A nested binding for an included layout rather than a plain view; the included layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutConfirmGeoAddressBinding searchBar;

  @NonNull
  public final PanelSlideAddressPointBinding slidePanel;

  /**
   * Same object as rootView, filled from the root rather than from a lookup.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayoutAddressPoint;

  private ActivityAddressPointBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull FloatingActionButton floatingActionButtonMoveToMyCurrentLocation,
      @NonNull ImageView imagePinLocationConfirm, @NonNull ProgressBar progressBarAddressPoint,
      @NonNull LayoutConfirmGeoAddressBinding searchBar,
      @NonNull PanelSlideAddressPointBinding slidePanel,
      @NonNull SlidingUpPanelLayout slidingLayoutAddressPoint) {
    this.rootView = rootView;
    this.floatingActionButtonMoveToMyCurrentLocation = floatingActionButtonMoveToMyCurrentLocation;
    this.imagePinLocationConfirm = imagePinLocationConfirm;
    this.progressBarAddressPoint = progressBarAddressPoint;
    this.searchBar = searchBar;
    this.slidePanel = slidePanel;
    this.slidingLayoutAddressPoint = slidingLayoutAddressPoint;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and is done by addView below. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, and id is set before each one, so a break reports the missing view.
    // For example, a missing progress bar leaves id at R.id.progress_bar_address_point and skips
    // both nested bindings.
    missingId: {
      id = R.id.floatingActionButtonMoveToMyCurrentLocation;
      FloatingActionButton floatingActionButtonMoveToMyCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonMoveToMyCurrentLocation == null) {
        break missingId;
      }

      id = R.id.image_pin_location_confirm;
      ImageView imagePinLocationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imagePinLocationConfirm == null) {
        break missingId;
      }

      id = R.id.progress_bar_address_point;
      ProgressBar progressBarAddressPoint = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAddressPoint == null) {
        break missingId;
      }

      id = R.id.searchBar;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped
      // below.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Checks on the
      // included layout's own children happen inside LayoutConfirmGeoAddressBinding.bind, outside
      // this block's id tracking.
      LayoutConfirmGeoAddressBinding binding_searchBar = LayoutConfirmGeoAddressBinding.bind(searchBar);

      id = R.id.slidePanel;
      View slidePanel = ViewBindings.findChildViewById(rootView, id);
      if (slidePanel == null) {
        break missingId;
      }
      // Wraps the sliding panel content in its own binding, the same way as the search bar.
      PanelSlideAddressPointBinding binding_slidePanel = PanelSlideAddressPointBinding.bind(slidePanel);

      // A cast of the root rather than a lookup, so it cannot reach the missing-view path.
      SlidingUpPanelLayout slidingLayoutAddressPoint = (SlidingUpPanelLayout) rootView;

      return new ActivityAddressPointBinding((SlidingUpPanelLayout) rootView,
          floatingActionButtonMoveToMyCurrentLocation, imagePinLocationConfirm,
          progressBarAddressPoint, binding_searchBar, binding_slidePanel, slidingLayoutAddressPoint);
    }
    // Turns the stored id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
