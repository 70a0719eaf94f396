/*
 * Holds typed references to the views of R.layout.layout_tutorial_cashback: its LinearLayout root,
 * five TextViews and two LinearLayout children. Both inflate overloads build the tree and hand it
 * to bind, which resolves every child by id. bind either returns an instance with all fields set
 * or throws naming the first missing view. Fields are final and assigned once in the private
 * constructor, so a binding always reflects the tree it was built from.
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

public final class LayoutTutorialCashbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewAmountCashBack;

  @NonNull
  public final TextView TextViewLabelCashBack;

  @NonNull
  public final LinearLayout layoutCardUnique;

  @NonNull
  public final LinearLayout layoutCashBack;

  @NonNull
  public final TextView textViewBodyPanel3;

  @NonNull
  public final TextView textViewContinuePanel3;

  @NonNull
  public final TextView textViewTitlePanel3;

  /**
   * The same object as rootView, exposed as a public field next to the private root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout tutorialCashBack;

  private LayoutTutorialCashbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewAmountCashBack, @NonNull TextView TextViewLabelCashBack,
      @NonNull LinearLayout layoutCardUnique, @NonNull LinearLayout layoutCashBack,
      @NonNull TextView textViewBodyPanel3, @NonNull TextView textViewContinuePanel3,
      @NonNull TextView textViewTitlePanel3, @NonNull LinearLayout tutorialCashBack) {
    this.rootView = rootView;
    this.TextViewAmountCashBack = TextViewAmountCashBack;
    this.TextViewLabelCashBack = TextViewLabelCashBack;
    this.layoutCardUnique = layoutCardUnique;
    this.layoutCashBack = layoutCashBack;
    this.textViewBodyPanel3 = textViewBodyPanel3;
    this.textViewContinuePanel3 = textViewContinuePanel3;
    this.textViewTitlePanel3 = textViewTitlePanel3;
    this.tutorialCashBack = tutorialCashBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from a container, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to root; attachToRoot stays false so that
    // root, not parent, is the view handed to bind.
    View root = inflater.inflate(R.layout.layout_tutorial_cashback, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a lookup then fails, the view is already in parent
      // when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialCashbackBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order below, and the first null breaks out with its id. For
    // example, if both layoutCashBack and textViewTitlePanel3 are absent, the message names
    // layoutCashBack because its lookup comes first.
    missingId: {
      TextView TextViewAmountCashBack = ViewBindings.findChildViewById(rootView, R.id.TextViewAmountCashBack);
      if (TextViewAmountCashBack == null) {
        id = R.id.TextViewAmountCashBack;
        break missingId;
      }

      TextView TextViewLabelCashBack = ViewBindings.findChildViewById(rootView, R.id.TextViewLabelCashBack);
      if (TextViewLabelCashBack == null) {
        id = R.id.TextViewLabelCashBack;
        break missingId;
      }

      // R.id.layoutCardUnique is an app-wide constant also used by the other tutorial bindings.
      // Each search covers only the descendants of this rootView, so views in other layouts are
      // not found.
      LinearLayout layoutCardUnique = ViewBindings.findChildViewById(rootView, R.id.layoutCardUnique);
      if (layoutCardUnique == null) {
        id = R.id.layoutCardUnique;
        break missingId;
      }

      LinearLayout layoutCashBack = ViewBindings.findChildViewById(rootView, R.id.layoutCashBack);
      if (layoutCashBack == null) {
        id = R.id.layoutCashBack;
        break missingId;
      }

      TextView textViewBodyPanel3 = ViewBindings.findChildViewById(rootView, R.id.textViewBodyPanel3);
      if (textViewBodyPanel3 == null) {
        id = R.id.textViewBodyPanel3;
        break missingId;
      }

      TextView textViewContinuePanel3 = ViewBindings.findChildViewById(rootView, R.id.textViewContinuePanel3);
      if (textViewContinuePanel3 == null) {
        id = R.id.textViewContinuePanel3;
        break missingId;
      }

      TextView textViewTitlePanel3 = ViewBindings.findChildViewById(rootView, R.id.textViewTitlePanel3);
      if (textViewTitlePanel3 == null) {
        id = R.id.textViewTitlePanel3;
        break missingId;
      }

      // findChildViewById never returns the view it is given, so the root comes from a cast. A
      // root of another class fails here with ClassCastException rather than a missing-id error.
      LinearLayout tutorialCashBack = (LinearLayout) rootView;

      return new LayoutTutorialCashbackBinding((LinearLayout) rootView, TextViewAmountCashBack,
          TextViewLabelCashBack, layoutCardUnique, layoutCashBack, textViewBodyPanel3,
          textViewContinuePanel3, textViewTitlePanel3, tutorialCashBack);
    }
    // Turns the numeric id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals any missing required view as a NullPointerException, so an incomplete layout fails
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
