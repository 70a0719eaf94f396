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

/**
 * View binding for layout_list_transaction_footer. The root is also exposed as
 * layoutListTransactionFooter, so both fields hold the same view.
 */
public final class LayoutListTransactionFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutListTransactionFooter;

  @NonNull
  public final TextView textViewFooter;

  private LayoutListTransactionFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutListTransactionFooter, @NonNull TextView textViewFooter) {
    this.rootView = rootView;
    this.layoutListTransactionFooter = layoutListTransactionFooter;
    this.textViewFooter = textViewFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListTransactionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListTransactionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_transaction_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListTransactionFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before breaking out, so the thrown message names the view that was
    // missing.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutListTransactionFooter = (ConstraintLayout) rootView;

      id = R.id.textViewFooter;
      TextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      return new LayoutListTransactionFooterBinding((ConstraintLayout) rootView,
          layoutListTransactionFooter, textViewFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
