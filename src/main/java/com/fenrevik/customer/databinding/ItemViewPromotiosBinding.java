/*
 * Binds the item_view_promotios layout to typed view fields without data binding. inflate creates
 * the layout and hands it to bind. bind looks up the single required child, text_prize, and builds
 * the holder, or throws a NullPointerException that names the missing id.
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

public final class ItemViewPromotiosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPrize;

  private ItemViewPromotiosBinding(@NonNull LinearLayout rootView, @NonNull TextView textPrize) {
    this.rootView = rootView;
    this.textPrize = textPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPromotiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPromotiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_view_promotios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPromotiosBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view jump to the error path below with id still holding
    // the id that was being looked up.
    missingId: {
      id = R.id.text_prize;
      TextView textPrize = ViewBindings.findChildViewById(rootView, id);
      if (textPrize == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view whose root is another type fails with a
      // ClassCastException.
      return new ItemViewPromotiosBinding((LinearLayout) rootView, textPrize);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
