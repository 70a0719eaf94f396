/*
 * Wraps the item_button_improve layout: a LinearLayout root holding a commentNegative text and a
 * thanks_improve button. bind looks them up in that order and throws NullPointerException naming
 * the first one missing. inflate always routes through bind, so a returned binding has both views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemButtonImproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNegative;

  @NonNull
  public final Button thanksImprove;

  private ItemButtonImproveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNegative, @NonNull Button thanksImprove) {
    this.rootView = rootView;
    this.commentNegative = commentNegative;
    this.thanksImprove = thanksImprove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent after inflating keeps the returned root the layout's own LinearLayout,
    // which bind requires.
    View root = inflater.inflate(R.layout.item_button_improve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonImproveBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A null from either lookup breaks to the throw; the id variable then names that view.
    missingId: {
      id = R.id.commentNegative;
      TextView commentNegative = ViewBindings.findChildViewById(rootView, id);
      if (commentNegative == null) {
        break missingId;
      }

      id = R.id.thanks_improve;
      // If both views are missing, only commentNegative is reported, because its lookup runs
      // first.
      Button thanksImprove = ViewBindings.findChildViewById(rootView, id);
      if (thanksImprove == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here.
      return new ItemButtonImproveBinding((LinearLayout) rootView, commentNegative, thanksImprove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
