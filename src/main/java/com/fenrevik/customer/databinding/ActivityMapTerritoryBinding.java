/*
 * Holds typed references to the views of activity_map_territory, whose root is a
 * CoordinatorLayout. inflate builds the hierarchy detached, optionally adds it to the parent, and
 * passes the root to bind. bind looks up each of the eight required children in a fixed order,
 * binds the included directions sheet through its own binding, and only then constructs the
 * instance. The first absent view stops the lookups and becomes a NullPointerException naming its
 * resource.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityMapTerritoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBackHeaderMap;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imagePinLocationConfirm;

  @NonNull
  public final ImageView imgCenterPosMap;

  @NonNull
  public final ProgressBar pgbMap;

  /**
   * Binding of the included sheet layout found under R.id.sheetMapDirections, not the sheet's raw
   * view.
   */
  @NonNull
  public final SheetMapDirectionsBinding sheetMapDirections;

  @NonNull
  public final TextView textDirection;

  @NonNull
  public final TextView txtTitleHeader;

  private ActivityMapTerritoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBackHeaderMap, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imagePinLocationConfirm, @NonNull ImageView imgCenterPosMap,
      @NonNull ProgressBar pgbMap, @NonNull SheetMapDirectionsBinding sheetMapDirections,
      @NonNull TextView textDirection, @NonNull TextView txtTitleHeader) {
    this.rootView = rootView;
    this.btnBackHeaderMap = btnBackHeaderMap;
    this.constraintLayout3 = constraintLayout3;
    this.imagePinLocationConfirm = imagePinLocationConfirm;
    this.imgCenterPosMap = imgCenterPosMap;
    this.pgbMap = pgbMap;
    this.sheetMapDirections = sheetMapDirections;
    this.textDirection = textDirection;
    this.txtTitleHeader = txtTitleHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapTerritoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapTerritoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of the parent, which is
    // what bind expects. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_map_territory, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapTerritoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBackHeaderMap;
      // findChildViewById searches only below the root, so the root itself can never satisfy any
      // of these ids.
      ImageView btnBackHeaderMap = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHeaderMap == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // The resource id here is image_pin_location_confirm, while the field uses the camel-case
      // form of that name.
      id = R.id.image_pin_location_confirm;
      ImageView imagePinLocationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imagePinLocationConfirm == null) {
        break missingId;
      }

      id = R.id.imgCenterPosMap;
      ImageView imgCenterPosMap = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterPosMap == null) {
        break missingId;
      }

      id = R.id.pgbMap;
      ProgressBar pgbMap = ViewBindings.findChildViewById(rootView, id);
      if (pgbMap == null) {
        break missingId;
      }

      id = R.id.sheetMapDirections;
      View sheetMapDirections = ViewBindings.findChildViewById(rootView, id);
      if (sheetMapDirections == null) {
        break missingId;
      }
      // The sheet is bound before textDirection and txtTitleHeader are looked up, so anything its
      // bind does happens before those two checks.
      SheetMapDirectionsBinding binding_sheetMapDirections = SheetMapDirectionsBinding.bind(sheetMapDirections);

      id = R.id.textDirection;
      TextView textDirection = ViewBindings.findChildViewById(rootView, id);
      if (textDirection == null) {
        break missingId;
      }

      id = R.id.txtTitleHeader;
      TextView txtTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHeader == null) {
        break missingId;
      }

      return new ActivityMapTerritoryBinding((CoordinatorLayout) rootView, btnBackHeaderMap,
          constraintLayout3, imagePinLocationConfirm, imgCenterPosMap, pgbMap,
          binding_sheetMapDirections, textDirection, txtTitleHeader);
    }
    // id still holds the last identifier tried. For example, without pgbMap the lookups stop there
    // and the message names pgbMap, while the sheet, textDirection and txtTitleHeader are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
