/*
 * Holds typed references to the views of the white variant of the group-title item: a LinearLayout
 * root and one TextView, txtGroupName. The inflate overloads inflate the layout unattached, add it
 * to the parent only on request, and then hand the root to bind. bind finds the TextView or throws
 * an exception that names the missing id.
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

public final class ItemLocationGroupTitleWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtGroupName;

  private ItemLocationGroupTitleWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationGroupTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationGroupTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached. Attaching happens through addView, so attachToParent set to
    // true needs a parent that is not null.
    View root = inflater.inflate(R.layout.item_location_group_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationGroupTitleWhiteBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to that view's id, so the exception
    // below can report which view was absent.
    missingId: {
      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or the cast fails.
      return new ItemLocationGroupTitleWhiteBinding((LinearLayout) rootView, txtGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
