/*
 * Inflates the intro layout and resolves a continue button, a DataProtectedView, a RecyclerView
 * and a title into a holder. inflate checks the four in order and constructs the binding only when
 * none is null. The first absent view throws with its resource name.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.commons.ui.DataProtectedView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * Private, so this DataProtectedView cannot be reached through the binding, though inflate still
   * requires it to exist.
   */
  @NonNull
  private DataProtectedView dataProtectedView;

  /**
   * This class sets neither an adapter nor a layout manager on the list. Whatever the list shows
   * comes from code outside this binding.
   */
  @NonNull
  public final RecyclerView rvIntroModulesItems;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull DataProtectedView dataProtectedView,
      @NonNull RecyclerView rvIntroModulesItems, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dataProtectedView = dataProtectedView;
    this.rvIntroModulesItems = rvIntroModulesItems;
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
  public static OnboardSdkActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent, so the caller attaches getRoot() before it is shown.
    View root = inflater.inflate(LayoutIds.onboard_sdk_activity_intro, null, false);

    int viewId;
    viewId = ViewIds.btnContinue;

    IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(root, viewId);
    if (btnContinue != null) {

      viewId = ViewIds.dataProtectedView;

      DataProtectedView dataProtectedView = (DataProtectedView) ViewBindings.findChildViewById(root, viewId);
      if (dataProtectedView != null) {

        viewId = ViewIds.rvIntroModulesItems;

        RecyclerView rvIntroModulesItems = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
        if (rvIntroModulesItems != null) {

          viewId = ViewIds.tvTitle;

          IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
          if (tvTitle != null) {

            // The root is cast only once all four children resolve, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new OnboardSdkActivityIntroBinding((ConstraintLayout) root, btnContinue, dataProtectedView, rvIntroModulesItems, tvTitle);

          }

        }

      }

    }

    // Example: if btnContinue is found but dataProtectedView is not, viewId holds
    // ViewIds.dataProtectedView, the message names that entry, and the remaining two lookups are
    // skipped.
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
