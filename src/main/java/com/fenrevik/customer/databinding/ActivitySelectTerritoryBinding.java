/*
 * Binds the activity_select_territory layout's expandable list, back button and progress bar to
 * final fields, with the tree rooted in a FrameLayout. The inflate overloads create the tree and
 * delegate to bind. bind resolves the three children in declaration order and returns a fully
 * populated holder or throws a NullPointerException naming the first missing ID.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivitySelectTerritoryBinding implements ViewBinding {
  /**
   * Declared as FrameLayout so getRoot exposes that type. bind's cast demands the layout's top
   * element be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView expandableTerritoriesListView;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ProgressBar progressBar;

  private ActivitySelectTerritoryBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView expandableTerritoriesListView,
      @NonNull ImageButton imageButtonBack, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.expandableTerritoriesListView = expandableTerritoriesListView;
    this.imageButtonBack = imageButtonBack;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTerritoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment, so layout params derived from a parent are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTerritoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the layout's own root is returned. parent, if given, only
    // supplies layout params, and attaching happens explicitly afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_territory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTerritoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves the failing ID there for the
    // message.
    missingId: {
      id = R.id.expandableTerritoriesListView;
      ExpandableListView expandableTerritoriesListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTerritoriesListView == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivitySelectTerritoryBinding((FrameLayout) rootView,
          expandableTerritoriesListView, imageButtonBack, progressBar);
    }
    // For example, if expandableTerritoriesListView is found but imageButtonBack is not, id is
    // R.id.imageButtonBack, and its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
