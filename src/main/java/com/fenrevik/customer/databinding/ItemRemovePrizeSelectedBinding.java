/*
 * Binds the selected-prize row, a LinearLayout with one text view looked up by text_prize. inflate
 * creates the tree and optionally attaches it, and bind resolves the text view or fails with its
 * resource name.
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

public final class ItemRemovePrizeSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPrize;

  private ItemRemovePrizeSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textPrize) {
    this.rootView = rootView;
    this.textPrize = textPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovePrizeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovePrizeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and the explicit addView below does the
    // attaching. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_remove_prize_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovePrizeSelectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      TextView textPrize = ViewBindings.findChildViewById(rootView, R.id.text_prize);
      if (textPrize == null) {
        id = R.id.text_prize;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child lookup
      // has already succeeded.
      return new ItemRemovePrizeSelectedBinding((LinearLayout) rootView, textPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resolved resource name rather than the raw id, so the error names the
    // missing view directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
