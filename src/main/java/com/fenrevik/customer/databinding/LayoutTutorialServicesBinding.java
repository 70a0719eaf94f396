/*
 * Binds the views of the layout_tutorial_services layout to typed final fields for direct access.
 * The inflate overloads inflate the layout and hand the root to bind, which looks up eleven child
 * views by id one after another. If every lookup succeeds, bind builds the instance through the
 * private constructor; the first lookup that fails stops the search and raises an exception naming
 * that id. The root view fills both rootView and tutorialServices.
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

public final class LayoutTutorialServicesBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and tutorialServices refers to the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ButtonServicesPay;

  @NonNull
  public final TextView TextViewAmountCashBack;

  @NonNull
  public final TextView TextViewLabelCashBack;

  @NonNull
  public final ImageView imageServicesPay;

  @NonNull
  public final LinearLayout layoutCardUnique;

  @NonNull
  public final LinearLayout layoutCashBack;

  @NonNull
  public final LinearLayout layoutServices;

  @NonNull
  public final TextView textServicesPay;

  @NonNull
  public final TextView textViewBodyPanel6;

  @NonNull
  public final TextView textViewContinuePanel6;

  @NonNull
  public final TextView textViewTitlePanel6;

  /**
   * Set by bind to the root view itself rather than to a looked-up child, so it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout tutorialServices;

  private LayoutTutorialServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ButtonServicesPay, @NonNull TextView TextViewAmountCashBack,
      @NonNull TextView TextViewLabelCashBack, @NonNull ImageView imageServicesPay,
      @NonNull LinearLayout layoutCardUnique, @NonNull LinearLayout layoutCashBack,
      @NonNull LinearLayout layoutServices, @NonNull TextView textServicesPay,
      @NonNull TextView textViewBodyPanel6, @NonNull TextView textViewContinuePanel6,
      @NonNull TextView textViewTitlePanel6, @NonNull LinearLayout tutorialServices) {
    this.rootView = rootView;
    this.ButtonServicesPay = ButtonServicesPay;
    this.TextViewAmountCashBack = TextViewAmountCashBack;
    this.TextViewLabelCashBack = TextViewLabelCashBack;
    this.imageServicesPay = imageServicesPay;
    this.layoutCardUnique = layoutCardUnique;
    this.layoutCashBack = layoutCashBack;
    this.layoutServices = layoutServices;
    this.textServicesPay = textServicesPay;
    this.textViewBodyPanel6 = textViewBodyPanel6;
    this.textViewContinuePanel6 = textViewContinuePanel6;
    this.textViewTitlePanel6 = textViewTitlePanel6;
    this.tutorialServices = tutorialServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the root without
    // parent layout params; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done manually below, so the binding is built from the
    // inflated root itself; passing true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_tutorial_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialServicesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and carries it past the labelled block when a lookup
    // breaks out.
    int id;
    // The order of lookups decides which id is reported: if imageServicesPay (fourth) and
    // textServicesPay (eighth) are both missing, the message names imageServicesPay, because the
    // block exits on the first null.
    missingId: {
      id = R.id.ButtonServicesPay;
      LinearLayout ButtonServicesPay = ViewBindings.findChildViewById(rootView, id);
      if (ButtonServicesPay == null) {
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

      id = R.id.imageServicesPay;
      ImageView imageServicesPay = ViewBindings.findChildViewById(rootView, id);
      if (imageServicesPay == null) {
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

      id = R.id.layoutServices;
      LinearLayout layoutServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutServices == null) {
        break missingId;
      }

      id = R.id.textServicesPay;
      TextView textServicesPay = ViewBindings.findChildViewById(rootView, id);
      if (textServicesPay == null) {
        break missingId;
      }

      id = R.id.textViewBodyPanel6;
      TextView textViewBodyPanel6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyPanel6 == null) {
        break missingId;
      }

      id = R.id.textViewContinuePanel6;
      TextView textViewContinuePanel6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewContinuePanel6 == null) {
        break missingId;
      }

      id = R.id.textViewTitlePanel6;
      TextView textViewTitlePanel6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePanel6 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; this cast runs only
      // after all lookups succeed.
      LinearLayout tutorialServices = (LinearLayout) rootView;

      return new LayoutTutorialServicesBinding((LinearLayout) rootView, ButtonServicesPay,
          TextViewAmountCashBack, TextViewLabelCashBack, imageServicesPay, layoutCardUnique,
          layoutCashBack, layoutServices, textServicesPay, textViewBodyPanel6,
          textViewContinuePanel6, textViewTitlePanel6, tutorialServices);
    }
    // getResourceName returns package:type/entry, such as com.fenrevik.customer:id/textServicesPay.
    // An id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
