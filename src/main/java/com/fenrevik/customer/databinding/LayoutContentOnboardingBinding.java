/*
 * Binds the onboarding content layout, whose root is a LinearLayout, to typed references for one
 * image view and three text views. Both inflate overloads create the view tree and hand its root
 * to bind, and callers that already hold an inflated root can call bind directly. bind looks up
 * each child by id in a fixed order and builds the binding only when all four are found; otherwise
 * it throws and names the first id that was not found. An instance holds nothing but these final
 * references, so it stays tied to one view tree.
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

public final class LayoutContentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOnBoarding;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewExtra;

  @NonNull
  public final TextView textViewTitle;

  private LayoutContentOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageOnBoarding, @NonNull TextView textViewBody,
      @NonNull TextView textViewExtra, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageOnBoarding = imageOnBoarding;
    this.textViewBody = textViewBody;
    this.textViewExtra = textViewExtra;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, which is the view bind needs. Attaching happens afterwards with addView.
    View root = inflater.inflate(R.layout.layout_content_onboarding, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent throws NullPointerException here, so a parent is
      // required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.imageOnBoarding;
      ImageView imageOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnBoarding == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewExtra;
      TextView textViewExtra = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtra == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException after all four children were found.
      return new LayoutContentOnboardingBinding((LinearLayout) rootView, imageOnBoarding,
          textViewBody, textViewExtra, textViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
