/*
 * Gives typed access to the content_prizes layout, a LinearLayout root whose one bound child is
 * the promos_list RecyclerView; inflating goes through bind, which throws if that child is absent.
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

public final class ContentPrizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView promosList;

  private ContentPrizesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView promosList) {
    this.rootView = rootView;
    this.promosList = promosList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so inflate returns the layout root, not parent, which bind
    // needs to cast; attachment happens below.
    View root = inflater.inflate(R.layout.content_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPrizesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promos_list;
      RecyclerView promosList = ViewBindings.findChildViewById(rootView, id);
      if (promosList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ContentPrizesBinding((LinearLayout) rootView, promosList);
    }
    // Reached only through the break, with id still set to promos_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
