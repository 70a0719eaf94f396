/*
 * Binds layout_transactions_page_header to typed fields: a ConstraintLayout root holding one title
 * text view. inflate builds the tree and passes its root to bind. bind checks the one child
 * directly and returns a binding only if it exists.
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

public final class LayoutTransactionsPageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTransactionsPageTitle;

  private LayoutTransactionsPageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTransactionsPageTitle) {
    this.rootView = rootView;
    this.textTransactionsPageTitle = textTransactionsPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionsPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionsPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. addView does the attaching and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_transactions_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionsPageHeaderBinding bind(@NonNull View rootView) {
    // Searches below the root for the title view; null means the layout has no view with that id.
    TextView textTransactionsPageTitle =
        ViewBindings.findChildViewById(rootView, R.id.textTransactionsPageTitle);
    if (textTransactionsPageTitle == null) {
      // Resolves the id to its resource name so the NullPointerException says which view was
      // absent.
      String missingId = rootView.getResources().getResourceName(R.id.textTransactionsPageTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root throws ClassCastException if it is not a ConstraintLayout.
    return new LayoutTransactionsPageHeaderBinding((ConstraintLayout) rootView,
        textTransactionsPageTitle);
  }
}
