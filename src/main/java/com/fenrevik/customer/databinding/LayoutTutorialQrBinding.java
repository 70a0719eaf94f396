/*
 * Holds typed references to the views of R.layout.layout_tutorial_qr: a LinearLayout root with
 * five TextViews and two LinearLayout children. Both inflate overloads produce the view tree and
 * pass it to bind. bind looks up every child by id in a fixed order and returns a complete
 * instance, or throws naming the first id not found. All fields are final and set once in the
 * private constructor.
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

public final class LayoutTutorialQrBinding implements ViewBinding {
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
  public final TextView textViewBodyPanel7;

  @NonNull
  public final TextView textViewContinuePanel7;

  @NonNull
  public final TextView textViewTitlePanel7;

  /**
   * Holds the same object as rootView; the root is reachable both here and through getRoot.
   */
  @NonNull
  public final LinearLayout tutorialQR;

  private LayoutTutorialQrBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewAmountCashBack, @NonNull TextView TextViewLabelCashBack,
      @NonNull LinearLayout layoutCardUnique, @NonNull LinearLayout layoutCashBack,
      @NonNull TextView textViewBodyPanel7, @NonNull TextView textViewContinuePanel7,
      @NonNull TextView textViewTitlePanel7, @NonNull LinearLayout tutorialQR) {
    this.rootView = rootView;
    this.TextViewAmountCashBack = TextViewAmountCashBack;
    this.TextViewLabelCashBack = TextViewLabelCashBack;
    this.layoutCardUnique = layoutCardUnique;
    this.layoutCashBack = layoutCashBack;
    this.textViewBodyPanel7 = textViewBodyPanel7;
    this.textViewContinuePanel7 = textViewContinuePanel7;
    this.textViewTitlePanel7 = textViewTitlePanel7;
    this.tutorialQR = tutorialQR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built from a container, and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only contributes layout params; attaching stays a separate step so
    // the returned view is always the layout's root.
    View root = inflater.inflate(R.layout.layout_tutorial_qr, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a lookup fails the view stays in parent while the exception
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialQrBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups each break out with their id on null. Only the first missing one reaches the
    // message: if textViewBodyPanel7 and textViewTitlePanel7 are both absent, textViewBodyPanel7
    // is reported because it is checked earlier.
    missingId: {
      // TextViewAmountCashBack, TextViewLabelCashBack and layoutCashBack use app-wide ids that
      // other tutorial bindings look up as well. Each search covers only this rootView's
      // descendants, so matches come from this layout alone.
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

      TextView textViewBodyPanel7 = ViewBindings.findChildViewById(rootView, R.id.textViewBodyPanel7);
      if (textViewBodyPanel7 == null) {
        id = R.id.textViewBodyPanel7;
        break missingId;
      }

      TextView textViewContinuePanel7 = ViewBindings.findChildViewById(rootView, R.id.textViewContinuePanel7);
      if (textViewContinuePanel7 == null) {
        id = R.id.textViewContinuePanel7;
        break missingId;
      }

      TextView textViewTitlePanel7 = ViewBindings.findChildViewById(rootView, R.id.textViewTitlePanel7);
      if (textViewTitlePanel7 == null) {
        id = R.id.textViewTitlePanel7;
        break missingId;
      }

      // findChildViewById does not return the view it is given, so the root is cast directly; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout tutorialQR = (LinearLayout) rootView;

      return new LayoutTutorialQrBinding((LinearLayout) rootView, TextViewAmountCashBack,
          TextViewLabelCashBack, layoutCardUnique, layoutCashBack, textViewBodyPanel7,
          textViewContinuePanel7, textViewTitlePanel7, tutorialQR);
    }
    // Resolves the id to a name of the form package:id/entry so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports any missing required view as a NullPointerException at bind time, so a layout
    // without one of these ids cannot produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
