/*
 * Binds the views of the layout_tutorial_recharge layout to typed final fields, so callers reach
 * them without doing their own lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up eleven child views by id in a fixed order and builds the instance
 * through the private constructor. The root view fills two fields, and every field is set once and
 * never reassigned.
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

public final class LayoutTutorialRechargeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; tutorialRecharge holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ButtonTopup;

  @NonNull
  public final TextView TextViewAmountCashBack;

  @NonNull
  public final TextView TextViewLabelCashBack;

  @NonNull
  public final ImageView imageTopup;

  @NonNull
  public final LinearLayout layoutCardUnique;

  @NonNull
  public final LinearLayout layoutCashBack;

  @NonNull
  public final LinearLayout layoutRecharge;

  @NonNull
  public final TextView textTopup;

  @NonNull
  public final TextView textViewBodyPanel5;

  @NonNull
  public final TextView textViewContinuePanel5;

  @NonNull
  public final TextView textViewTitlePanel5;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout tutorialRecharge;

  private LayoutTutorialRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ButtonTopup, @NonNull TextView TextViewAmountCashBack,
      @NonNull TextView TextViewLabelCashBack, @NonNull ImageView imageTopup,
      @NonNull LinearLayout layoutCardUnique, @NonNull LinearLayout layoutCashBack,
      @NonNull LinearLayout layoutRecharge, @NonNull TextView textTopup,
      @NonNull TextView textViewBodyPanel5, @NonNull TextView textViewContinuePanel5,
      @NonNull TextView textViewTitlePanel5, @NonNull LinearLayout tutorialRecharge) {
    this.rootView = rootView;
    this.ButtonTopup = ButtonTopup;
    this.TextViewAmountCashBack = TextViewAmountCashBack;
    this.TextViewLabelCashBack = TextViewLabelCashBack;
    this.imageTopup = imageTopup;
    this.layoutCardUnique = layoutCardUnique;
    this.layoutCashBack = layoutCashBack;
    this.layoutRecharge = layoutRecharge;
    this.textTopup = textTopup;
    this.textViewBodyPanel5 = textViewBodyPanel5;
    this.textViewContinuePanel5 = textViewContinuePanel5;
    this.textViewTitlePanel5 = textViewTitlePanel5;
    this.tutorialRecharge = tutorialRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached;
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the lines below; a true attachToParent therefore needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tutorial_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialRechargeBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so after a break this holds the id of the
    // first view not found, and later ids are never tried.
    int id;
    missingId: {
      id = R.id.ButtonTopup;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // takes the break.
      LinearLayout ButtonTopup = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTopup == null) {
        break missingId;
      }

      id = R.id.TextViewAmountCashBack;
      TextView TextViewAmountCashBack = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAmountCashBack == null) {
        break missingId;
      }

      id = R.id.TextViewLabelCashBack;
      TextView TextViewLabelCashBack = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLabelCashBack == null) {
        break missingId;
      }

      id = R.id.imageTopup;
      ImageView imageTopup = ViewBindings.findChildViewById(rootView, id);
      if (imageTopup == null) {
        break missingId;
      }

      id = R.id.layoutCardUnique;
      LinearLayout layoutCardUnique = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardUnique == null) {
        break missingId;
      }

      id = R.id.layoutCashBack;
      LinearLayout layoutCashBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBack == null) {
        break missingId;
      }

      id = R.id.layoutRecharge;
      LinearLayout layoutRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecharge == null) {
        break missingId;
      }

      id = R.id.textTopup;
      TextView textTopup = ViewBindings.findChildViewById(rootView, id);
      if (textTopup == null) {
        break missingId;
      }

      id = R.id.textViewBodyPanel5;
      TextView textViewBodyPanel5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyPanel5 == null) {
        break missingId;
      }

      id = R.id.textViewContinuePanel5;
      TextView textViewContinuePanel5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewContinuePanel5 == null) {
        break missingId;
      }

      id = R.id.textViewTitlePanel5;
      TextView textViewTitlePanel5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePanel5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after all eleven children are found, so a missing child is reported before a wrong
      // root type.
      LinearLayout tutorialRecharge = (LinearLayout) rootView;

      return new LayoutTutorialRechargeBinding((LinearLayout) rootView, ButtonTopup,
          TextViewAmountCashBack, TextViewLabelCashBack, imageTopup, layoutCardUnique,
          layoutCashBack, layoutRecharge, textTopup, textViewBodyPanel5, textViewContinuePanel5,
          textViewTitlePanel5, tutorialRecharge);
    }
    // Reached only through a break. For example, a missing textTopup gives the message "Missing
    // required view with ID: com.fenrevik.customer:id/textTopup".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller of bind or inflate never receives a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
