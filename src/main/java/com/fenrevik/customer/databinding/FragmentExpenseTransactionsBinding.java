/*
 * Wraps fragment_expense_transactions, whose only referenced view is the root FrameLayout. inflate
 * creates the view detached, adds it to parent when asked, and passes it to bind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrevik.customer.R;

public final class FragmentExpenseTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentExpenseTransactionsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. The next step adds the view to parent by hand, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_expense_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseTransactionsBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException whose message is "rootView", rather than
    // letting a null reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated layout's root to be a FrameLayout.
    return new FragmentExpenseTransactionsBinding((FrameLayout) rootView);
  }
}
