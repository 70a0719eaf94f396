/*
 * Holds typed references to the views of R.layout.layout_tutorial_control: its LinearLayout root
 * and eleven required children, namely four LinearLayouts, six TextViews and one ImageView. Both
 * inflate overloads create the tree and delegate to bind. bind resolves each child by id in a
 * fixed order and builds the instance only once all eleven are found; otherwise it throws naming
 * the first absent id. Fields are final, so a binding is tied for its lifetime to the tree passed
 * to bind.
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

public final class LayoutTutorialControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ButtonClientControl;

  @NonNull
  public final TextView TextViewAmountCashBack;

  @NonNull
  public final TextView TextViewLabelCashBack;

  @NonNull
  public final ImageView imageControl;

  @NonNull
  public final LinearLayout layoutCardUnique;

  @NonNull
  public final LinearLayout layoutCashBack;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final TextView textControl;

  @NonNull
  public final TextView textViewBodyPanel4;

  @NonNull
  public final TextView textViewContinuePanel4;

  @NonNull
  public final TextView textViewTitlePanel4;

  /**
   * Same object as rootView; it is kept as a public field while rootView is reached through
   * getRoot.
   */
  @NonNull
  public final LinearLayout tutorialControl;

  private LayoutTutorialControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ButtonClientControl, @NonNull TextView TextViewAmountCashBack,
      @NonNull TextView TextViewLabelCashBack, @NonNull ImageView imageControl,
      @NonNull LinearLayout layoutCardUnique, @NonNull LinearLayout layoutCashBack,
      @NonNull LinearLayout layoutControl, @NonNull TextView textControl,
      @NonNull TextView textViewBodyPanel4, @NonNull TextView textViewContinuePanel4,
      @NonNull TextView textViewTitlePanel4, @NonNull LinearLayout tutorialControl) {
    this.rootView = rootView;
    this.ButtonClientControl = ButtonClientControl;
    this.TextViewAmountCashBack = TextViewAmountCashBack;
    this.TextViewLabelCashBack = TextViewLabelCashBack;
    this.imageControl = imageControl;
    this.layoutCardUnique = layoutCardUnique;
    this.layoutCashBack = layoutCashBack;
    this.layoutControl = layoutControl;
    this.textControl = textControl;
    this.textViewBodyPanel4 = textViewBodyPanel4;
    this.textViewContinuePanel4 = textViewContinuePanel4;
    this.textViewTitlePanel4 = textViewTitlePanel4;
    this.tutorialControl = tutorialControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params are built from a parent and the returned
    // root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToRoot false the inflater returns the
    // layout's root, which bind requires to be the LinearLayout.
    View root = inflater.inflate(R.layout.layout_tutorial_control, parent, false);
    if (attachToParent) {
      // Adds root as parent's last child before bind runs, so a later lookup failure leaves the
      // view attached while the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialControlBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups follow; any null stores its id and breaks out to the throw after this block,
    // so later ids are not checked. Example: with imageControl and textControl both absent,
    // imageControl is reported because its lookup runs fourth and textControl's runs eighth.
    missingId: {
      // findChildViewById takes its return type from the assignment. A view with this id that is
      // not a LinearLayout therefore throws ClassCastException here instead of yielding null.
      LinearLayout ButtonClientControl = ViewBindings.findChildViewById(rootView, R.id.ButtonClientControl);
      if (ButtonClientControl == null) {
        id = R.id.ButtonClientControl;
        break missingId;
      }

      // The amount and label ids are app-wide constants shared with other tutorial bindings. The
      // search covers only this root's descendants, so only this layout's views can match.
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

      ImageView imageControl = ViewBindings.findChildViewById(rootView, R.id.imageControl);
      if (imageControl == null) {
        id = R.id.imageControl;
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

      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, R.id.layoutControl);
      if (layoutControl == null) {
        id = R.id.layoutControl;
        break missingId;
      }

      TextView textControl = ViewBindings.findChildViewById(rootView, R.id.textControl);
      if (textControl == null) {
        id = R.id.textControl;
        break missingId;
      }

      TextView textViewBodyPanel4 = ViewBindings.findChildViewById(rootView, R.id.textViewBodyPanel4);
      if (textViewBodyPanel4 == null) {
        id = R.id.textViewBodyPanel4;
        break missingId;
      }

      TextView textViewContinuePanel4 = ViewBindings.findChildViewById(rootView, R.id.textViewContinuePanel4);
      if (textViewContinuePanel4 == null) {
        id = R.id.textViewContinuePanel4;
        break missingId;
      }

      TextView textViewTitlePanel4 = ViewBindings.findChildViewById(rootView, R.id.textViewTitlePanel4);
      if (textViewTitlePanel4 == null) {
        id = R.id.textViewTitlePanel4;
        break missingId;
      }

      // The root is obtained by cast because findChildViewById skips the view it is given; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout tutorialControl = (LinearLayout) rootView;

      // Arguments are positional and many share a type. Their order must match the constructor's
      // parameter list, since swapping two TextViews or two LinearLayouts would still compile.
      return new LayoutTutorialControlBinding((LinearLayout) rootView, ButtonClientControl,
          TextViewAmountCashBack, TextViewLabelCashBack, imageControl, layoutCardUnique,
          layoutCashBack, layoutControl, textControl, textViewBodyPanel4, textViewContinuePanel4,
          textViewTitlePanel4, tutorialControl);
    }
    // Builds the name as package:id/entry so the failure message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required view surfaces as a NullPointerException at bind time, so callers never
    // receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
