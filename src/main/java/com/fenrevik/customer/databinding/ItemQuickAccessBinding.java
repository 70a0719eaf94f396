/*
 * Wraps the quick-access item layout, whose root is a ConstraintLayout holding one text view for
 * the access letter. inflate creates the tree and optionally attaches it, then bind resolves the
 * child and builds the holder.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemQuickAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textAccessLetter;

  private ItemQuickAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAccessLetter) {
    this.rootView = rootView;
    this.textAccessLetter = textAccessLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and adding happens in the next step. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickAccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      TextView textAccessLetter = ViewBindings.findChildViewById(rootView, R.id.textAccessLetter);
      if (textAccessLetter == null) {
        id = R.id.textAccessLetter;
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. A different root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemQuickAccessBinding((ConstraintLayout) rootView, textAccessLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the full resource
    // name, in the package:type/entry form, rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
