/*
 * Binds the tax ID entry layout: inflate loads it, finds the continue button, the tax ID edit text
 * and the title in that order, and returns them with the root in a new binding. A missing view
 * aborts with a NullPointerException naming it. The button and edit text are public; the title is
 * private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkFragmentEnterTaxIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeEditText editTextTaxId;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkFragmentEnterTaxIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeEditText editTextTaxId,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTextTaxId = editTextTaxId;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentEnterTaxIdBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot false keeps the root detached; a null parent is allowed and just means no
    // parent layout parameters.
    View root = inflater.inflate(LayoutIds.onboard_sdk_fragment_enter_tax_id, parent, false);
    // id tracks the current lookup, so if editTextTaxId is missing the exception names
    // editTextTaxId and tvTitle is never looked up.
    int id = ViewIds.btnContinue;
    IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
    if (btnContinue != null) {
      id = ViewIds.editTextTaxId;
      IncodeEditText editTextTaxId = ViewBindings.findChildViewById(root, id);
      if (editTextTaxId != null) {
        id = ViewIds.tvTitle;
        IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
        if (tvTitle != null) {
          // The layout root must be a ConstraintLayout for this cast to succeed.
          return new OnboardSdkFragmentEnterTaxIdBinding((ConstraintLayout) root, btnContinue, editTextTaxId, tvTitle);
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
