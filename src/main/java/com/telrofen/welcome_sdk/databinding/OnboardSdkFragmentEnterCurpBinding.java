/*
 * Binds the CURP entry layout: inflate loads it under an optional parent, resolves six child views
 * by ID in declaration order, and builds a binding only when all six exist. The root, a
 * ConstraintLayout, is returned by both getRoot and getRootLayout. Of the views, only the title is
 * private; the continue button, the btnGenerate and tvNoCurp text views, the edit text and the
 * error text are public for the caller to wire up.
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

public final class OnboardSdkFragmentEnterCurpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeTextView btnGenerate;

  @NonNull
  public final IncodeEditText editTextCurp;

  @NonNull
  public final IncodeTextView tvError;

  @NonNull
  public final IncodeTextView tvNoCurp;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Just assigns fields; inflate guarantees none of the arguments is null.
   */
  private OnboardSdkFragmentEnterCurpBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeTextView btnGenerate,
      @NonNull IncodeEditText editTextCurp, @NonNull IncodeTextView tvError,
      @NonNull IncodeTextView tvNoCurp, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGenerate = btnGenerate;
    this.editTextCurp = editTextCurp;
    this.tvError = tvError;
    this.tvNoCurp = tvNoCurp;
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
  public static OnboardSdkFragmentEnterCurpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // With attachToRoot false the root is not added to parent; parent only supplies layout
    // parameters and may be null.
    View root = inflater.inflate(LayoutIds.onboard_sdk_fragment_enter_curp, parent, false);
    // The checks nest in field order, and id is reassigned before each, so it always identifies
    // the first missing view; for example, if the first three are found and tvError is not, the
    // exception names tvError and the remaining two are never searched.
    int id = ViewIds.btnContinue;
    IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
    if (btnContinue != null) {
      id = ViewIds.btnGenerate;
      IncodeTextView btnGenerate = ViewBindings.findChildViewById(root, id);
      if (btnGenerate != null) {
        id = ViewIds.editTextCurp;
        IncodeEditText editTextCurp = ViewBindings.findChildViewById(root, id);
        if (editTextCurp != null) {
          id = ViewIds.tvError;
          IncodeTextView tvError = ViewBindings.findChildViewById(root, id);
          if (tvError != null) {
            id = ViewIds.tvNoCurp;
            IncodeTextView tvNoCurp = ViewBindings.findChildViewById(root, id);
            if (tvNoCurp != null) {
              id = ViewIds.tvTitle;
              IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
              if (tvTitle != null) {
                // Reached only after all six lookups succeed; the cast requires the layout root to
                // be a ConstraintLayout.
                return new OnboardSdkFragmentEnterCurpBinding((ConstraintLayout) root, btnContinue, btnGenerate, editTextCurp, tvError, tvNoCurp, tvTitle);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the integer ID into a package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
