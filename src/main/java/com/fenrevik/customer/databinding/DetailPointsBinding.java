/*
 * View binding for the detail_points layout. It inflates the layout and looks up its two text
 * views by id, keeping them together with the root LinearLayout. inflate never attaches during
 * inflation and adds the root to the parent itself when asked. bind searches the root's children
 * and either returns a complete binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DetailPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cantDetailPoints;

  @NonNull
  public final TextView nameDetailPoints;

  private DetailPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView cantDetailPoints,
      @NonNull TextView nameDetailPoints) {
    this.rootView = rootView;
    this.cantDetailPoints = cantDetailPoints;
    this.nameDetailPoints = nameDetailPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPointsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor; the ids are
    // tried in order, so the first missing one is reported.
    missingId: {
      id = R.id.cant_detail_points;
      TextView cantDetailPoints = ViewBindings.findChildViewById(rootView, id);
      if (cantDetailPoints == null) {
        break missingId;
      }

      id = R.id.name_detail_points;
      TextView nameDetailPoints = ViewBindings.findChildViewById(rootView, id);
      if (nameDetailPoints == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root.
      return new DetailPointsBinding((LinearLayout) rootView, cantDetailPoints, nameDetailPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
