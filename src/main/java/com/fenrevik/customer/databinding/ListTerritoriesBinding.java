/*
 * Wraps the list_territories layout, a LinearLayout root that holds a TextView, in a typed view
 * holder. Both inflate overloads inflate without attaching, add the root to the parent themselves
 * if asked, and then call bind. bind looks up the child by id and throws a NullPointerException
 * naming the id if it is absent.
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

public final class ListTerritoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandedListItem;

  /**
   * The same object as the root: bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layoutListTerritories;

  private ListTerritoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandedListItem, @NonNull LinearLayout layoutListTerritories) {
    this.rootView = rootView;
    this.expandedListItem = expandedListItem;
    this.layoutListTerritories = layoutListTerritories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTerritoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTerritoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params. Attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_territories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTerritoriesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. id is assigned before each lookup so that, after a break, the code past the
    // block knows which id was missing.
    missingId: {
      id = R.id.expandedListItem;
      // findChildViewById searches the root's descendants, never the root itself, which is why the
      // root is taken by cast further down.
      TextView expandedListItem = ViewBindings.findChildViewById(rootView, id);
      if (expandedListItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutListTerritories = (LinearLayout) rootView;

      return new ListTerritoriesBinding((LinearLayout) rootView, expandedListItem,
          layoutListTerritories);
    }
    // getResourceName returns the package:id/name form, so a missing view yields a message ending
    // in id/expandedListItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
