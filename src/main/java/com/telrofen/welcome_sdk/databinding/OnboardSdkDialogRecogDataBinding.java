/*
 * Inflates a dialog layout with a LinearLayout root and binds its button and three text views to
 * public fields. Construction happens only through inflate, which looks up the four children in
 * order and throws a NullPointerException naming the first id not found.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkDialogRecogDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final IncodeButton btnOk;

  @NonNull
  public final IncodeTextView txtBlurriness;

  @NonNull
  public final IncodeTextView txtBrightness;

  @NonNull
  public final IncodeTextView txtSpoofConfidence;

  /**
   * Private so every instance has passed the null checks in inflate; rootLayout is the inflated
   * root, not a looked-up child.
   */
  private OnboardSdkDialogRecogDataBinding(@NonNull LinearLayout rootLayout,
      @NonNull IncodeButton btnOk, @NonNull IncodeTextView txtBlurriness,
      @NonNull IncodeTextView txtBrightness, @NonNull IncodeTextView txtSpoofConfidence) {
    this.rootLayout = rootLayout;
    this.btnOk = btnOk;
    this.txtBlurriness = txtBlurriness;
    this.txtBrightness = txtBrightness;
    this.txtSpoofConfidence = txtSpoofConfidence;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkDialogRecogDataBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // parent only supplies layout params for the root; with attachToRoot false the view is not
    // added to it, and a null parent is passed through to the inflater.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_dialog_recog_data, parent, false);
    int id;
    // Any failed lookup exits here with id naming the view that was missing; later lookups are
    // skipped.
    missingId: {
      id = ViewIds.btnOk;
      IncodeButton btnOk = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ViewIds.txtBlurriness;
      IncodeTextView txtBlurriness = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBlurriness == null) {
        break missingId;
      }

      id = ViewIds.txtBrightness;
      IncodeTextView txtBrightness = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBrightness == null) {
        break missingId;
      }

      id = ViewIds.txtSpoofConfidence;
      IncodeTextView txtSpoofConfidence = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpoofConfidence == null) {
        break missingId;
      }

      return new OnboardSdkDialogRecogDataBinding((LinearLayout) rootView, btnOk, txtBlurriness,
          txtBrightness, txtSpoofConfidence);
    }
    // Example: if txtBrightness is absent, btnOk and txtBlurriness are found, id equals
    // txtBrightness at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
