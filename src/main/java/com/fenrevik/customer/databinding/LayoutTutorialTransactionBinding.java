/*
 * Binds the views of the layout_tutorial_transaction layout to typed final fields. inflate
 * inflates the layout and passes the root to bind, which finds five children by id in a fixed
 * order and builds the instance, or throws on the first child it cannot find. The root
 * LinearLayout fills two fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutTutorialTransactionBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and also stored in tutorialTransaction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutMenuTutorial;

  @NonNull
  public final TextView messageTutorial;

  @NonNull
  public final TextView textViewContinuePanel8;

  @NonNull
  public final TextView titleTutorial;

  @NonNull
  public final ImageView transactionTutorial;

  /**
   * Bound to the root view itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayout tutorialTransaction;

  private LayoutTutorialTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutMenuTutorial, @NonNull TextView messageTutorial,
      @NonNull TextView textViewContinuePanel8, @NonNull TextView titleTutorial,
      @NonNull ImageView transactionTutorial, @NonNull LinearLayout tutorialTransaction) {
    this.rootView = rootView;
    this.layoutMenuTutorial = layoutMenuTutorial;
    this.messageTutorial = messageTutorial;
    this.textViewContinuePanel8 = textViewContinuePanel8;
    this.titleTutorial = titleTutorial;
    this.transactionTutorial = transactionTutorial;
    this.tutorialTransaction = tutorialTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must add getRoot() to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.layout_tutorial_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialTransactionBinding bind(@NonNull View rootView) {
    // Stores the id being looked up, so after a break it holds the first missing one.
    int id;
    missingId: {
      // The resource entry uses underscores, so a failure message reads id/layout_menu_tutorial,
      // not the field name layoutMenuTutorial; the same holds for transaction_tutorial.
      id = R.id.layout_menu_tutorial;
      ImageView layoutMenuTutorial = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuTutorial == null) {
        break missingId;
      }

      id = R.id.messageTutorial;
      TextView messageTutorial = ViewBindings.findChildViewById(rootView, id);
      if (messageTutorial == null) {
        break missingId;
      }

      id = R.id.textViewContinuePanel8;
      TextView textViewContinuePanel8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewContinuePanel8 == null) {
        break missingId;
      }

      id = R.id.titleTutorial;
      TextView titleTutorial = ViewBindings.findChildViewById(rootView, id);
      if (titleTutorial == null) {
        break missingId;
      }

      id = R.id.transaction_tutorial;
      ImageView transactionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (transactionTutorial == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only after all five
      // children are found.
      LinearLayout tutorialTransaction = (LinearLayout) rootView;

      return new LayoutTutorialTransactionBinding((LinearLayout) rootView, layoutMenuTutorial,
          messageTutorial, textViewContinuePanel8, titleTutorial, transactionTutorial,
          tutorialTransaction);
    }
    // For example, a missing messageTutorial gives "Missing required view with ID:
    // com.fenrevik.customer:id/messageTutorial".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
