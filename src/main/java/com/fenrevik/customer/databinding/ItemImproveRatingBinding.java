/*
 * View binding for item_improve_rating: a LinearLayout root with a check_improve CheckBox and a
 * label_improve TextView. inflate inflates the layout detached, adds it to the parent when asked,
 * and passes the root to bind. bind looks up both ids in order, throws on the first one missing,
 * and otherwise builds the holder.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemImproveRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkImprove;

  @NonNull
  public final TextView labelImprove;

  private ItemImproveRatingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkImprove,
      @NonNull TextView labelImprove) {
    this.rootView = rootView;
    this.checkImprove = checkImprove;
    this.labelImprove = labelImprove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImproveRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImproveRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_improve_rating, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImproveRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If check_improve is missing, label_improve is never looked up and the message names
      // check_improve.
      id = R.id.check_improve;
      CheckBox checkImprove = ViewBindings.findChildViewById(rootView, id);
      if (checkImprove == null) {
        break missingId;
      }

      id = R.id.label_improve;
      TextView labelImprove = ViewBindings.findChildViewById(rootView, id);
      if (labelImprove == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemImproveRatingBinding((LinearLayout) rootView, checkImprove, labelImprove);
    }
    // Converts the failing id to its full resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
