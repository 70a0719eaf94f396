/*
 * Binds the voice consent dialog layout: inflate loads the layout with no parent, looks up two
 * buttons, a guideline and two text views by ID in a fixed order, and stores them with the root in
 * a new instance. If any lookup fails, inflate throws instead of returning a partial binding, so
 * every view field of a returned instance belongs to one inflated tree. getRoot and getRootLayout
 * return the same root object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkDialogVoiceConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnDone;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private Guideline guideline;

  @NonNull
  public final IncodeTextView tvDescription;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Only stores the views; every lookup and null check happens in inflate before this runs.
   */
  private OnboardSdkDialogVoiceConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnDone, @NonNull IncodeButton btnTryAgain,
      @NonNull Guideline guideline, @NonNull IncodeTextView tvDescription,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnTryAgain = btnTryAgain;
    this.guideline = guideline;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkDialogVoiceConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no layout parameters from a
    // container and stays detached until the caller adds it, for example to a dialog.
    View root = inflater.inflate(LayoutIds.onboard_sdk_dialog_voice_consent, null, false);
    // id always holds the ID of the lookup in progress, so when the nesting falls through it names
    // the first view not found; if both buttons are found but the guideline is missing, the
    // message names onboard_sdk_guideline3.
    int id = ViewIds.btnDone;
    IncodeButton btnDone = ViewBindings.findChildViewById(root, id);
    if (btnDone != null) {
      id = ViewIds.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(root, id);
      if (btnTryAgain != null) {
        id = ViewIds.onboard_sdk_guideline3;
        Guideline guideline = ViewBindings.findChildViewById(root, id);
        if (guideline != null) {
          id = ViewIds.tvVoiceConsentDialogDescription;
          IncodeTextView tvDescription = ViewBindings.findChildViewById(root, id);
          if (tvDescription != null) {
            id = ViewIds.tvVoiceConsentDialogTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle != null) {
              // The cast requires the layout's top element to be a ConstraintLayout; any other
              // root type fails here with a ClassCastException.
              return new OnboardSdkDialogVoiceConsentBinding((ConstraintLayout) root, btnDone, btnTryAgain, guideline, tvDescription, tvTitle);
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
