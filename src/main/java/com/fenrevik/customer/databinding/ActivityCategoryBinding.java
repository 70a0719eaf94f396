/*
 * Gives typed access to the category grid and progress bar of activity_category. Both inflate
 * overloads build the tree and pass its root to bind, which finds the two views by id. bind throws
 * naming the first one it cannot find and casts the root to RelativeLayout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridCategories;

  @NonNull
  public final ProgressBar progress;

  private ActivityCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridCategories, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.gridCategories = gridCategories;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, so the caller must add getRoot to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the root is added by hand below; a true attachToParent with a null
    // parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.grid_categories;
      GridView gridCategories = ViewBindings.findChildViewById(rootView, id);
      if (gridCategories == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root of another type fails this cast with
      // ClassCastException.
      return new ActivityCategoryBinding((RelativeLayout) rootView, gridCategories, progress);
    }
    // id is the one whose lookup failed, e.g. R.id.progress if the grid was found but the progress
    // bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
