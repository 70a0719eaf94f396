/*
 * Binds layout_transactions_page_footer to typed fields: a ConstraintLayout root with one text
 * view. inflate creates the tree and hands its root to bind. With a single child, bind checks it
 * directly instead of running through a chain of lookups.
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

public final class LayoutTransactionsPageFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTransactionsPageFooter;

  private LayoutTransactionsPageFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTransactionsPageFooter) {
    this.rootView = rootView;
    this.textTransactionsPageFooter = textTransactionsPageFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionsPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionsPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent is used for layout params and addView attaches. That
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_transactions_page_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionsPageFooterBinding bind(@NonNull View rootView) {
    // Searches below the root for the footer text. A null result means the layout lacks that id.
    TextView textTransactionsPageFooter =
        ViewBindings.findChildViewById(rootView, R.id.textTransactionsPageFooter);
    if (textTransactionsPageFooter == null) {
      // The same id is passed again to turn it into a resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(R.id.textTransactionsPageFooter);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutTransactionsPageFooterBinding((ConstraintLayout) rootView,
        textTransactionsPageFooter);
  }
}
