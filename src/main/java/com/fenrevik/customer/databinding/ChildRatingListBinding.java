/*
 * Binds child_rating_list, a LinearLayout row holding the item text view and two image views,
 * checkItem and uncheckItem. inflate builds the tree and defers to bind, which resolves the three
 * children by id and throws with the first missing id's name if any is absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ChildRatingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkItem;

  @NonNull
  public final TextView item;

  @NonNull
  public final ImageView uncheckItem;

  private ChildRatingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkItem,
      @NonNull TextView item, @NonNull ImageView uncheckItem) {
    this.rootView = rootView;
    this.checkItem = checkItem;
    this.item = item;
    this.uncheckItem = uncheckItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRatingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRatingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; attachToParent true makes the
    // addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.child_rating_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRatingListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Children are searched in the order check_item, item, uncheck_item; id is updated before each
    // search so the error path knows which one failed, e.g. id = R.id.item when only the text view
    // is missing.
    missingId: {
      id = R.id.check_item;
      ImageView checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.uncheck_item;
      ImageView uncheckItem = ViewBindings.findChildViewById(rootView, id);
      if (uncheckItem == null) {
        break missingId;
      }

      // Both image views and the text view are found; the root must be a LinearLayout.
      return new ChildRatingListBinding((LinearLayout) rootView, checkItem, item, uncheckItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
