/*
 * Inflates the ID type chooser layout and resolves two buttons and a title into a holder. inflate
 * builds the holder only after all three lookups succeed and otherwise throws naming the first
 * missing view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkActivityIdtypeChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnID;

  @NonNull
  public final IncodeButton btnPassport;

  /**
   * Private: the title's presence is checked, but unlike btnID and btnPassport it is not exposed
   * to callers.
   */
  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivityIdtypeChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnID, @NonNull IncodeButton btnPassport,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnID = btnID;
    this.btnPassport = btnPassport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityIdtypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach getRoot() itself.
    View root = inflater.inflate(LayoutIds.onboard_sdk_activity_idtype_chooser, null, false);

    int viewId;
    viewId = ViewIds.btnID;

    IncodeButton btnID = (IncodeButton) ViewBindings.findChildViewById(root, viewId);
    if (btnID != null) {

      viewId = ViewIds.btnPassport;

      IncodeButton btnPassport = (IncodeButton) ViewBindings.findChildViewById(root, viewId);
      if (btnPassport != null) {

        viewId = ViewIds.tvTitle;

        IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
        if (tvTitle != null) {

          // The root cast to ConstraintLayout happens only here, after the three children are
          // found.
          return new OnboardSdkActivityIdtypeChooserBinding((ConstraintLayout) root, btnID, btnPassport, tvTitle);

        }

      }

    }

    // Example: with btnID present and btnPassport absent, viewId is ViewIds.btnPassport, the
    // message names that entry, and the tvTitle lookup is never made.
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
