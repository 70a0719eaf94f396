/*
 * Holds the views of the item_layout_yummy_credits_profile layout: a LinearLayout root and a
 * RecyclerView found inside it. bind requires the RecyclerView by id and throws with its resource
 * name when it is absent. inflate creates the layout without attaching, optionally adds it to the
 * parent, and then binds it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemLayoutYummyCreditsProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout linearButtonsYummyCredits;

  @NonNull
  public final RecyclerView listPaymentTypes;

  private ItemLayoutYummyCreditsProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButtonsYummyCredits, @NonNull RecyclerView listPaymentTypes) {
    this.rootView = rootView;
    this.linearButtonsYummyCredits = linearButtonsYummyCredits;
    this.listPaymentTypes = listPaymentTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutYummyCreditsProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still naming the view
    // that was not found.
    missingId: {
      LinearLayout linearButtonsYummyCredits = (LinearLayout) rootView;
      id = R.id.listPaymentTypes;
      RecyclerView listPaymentTypes = ViewBindings.findChildViewById(rootView, R.id.listPaymentTypes);
      if (listPaymentTypes == null) {
        break missingId;
      }

      return new ItemLayoutYummyCreditsProfileBinding((LinearLayout) rootView,
          linearButtonsYummyCredits, listPaymentTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLayoutYummyCreditsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutYummyCreditsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_layout_yummy_credits_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
