/*
 * Gives typed access to the 7 views of a layout holding a SignatureView, two IncodeButton
 * controls, a ProgressBar and three IncodeTextView labels. Only the static inflate method creates
 * an instance. It inflates the layout detached, finds each view by id in declaration order, and
 * passes them to the private constructor, throwing for the first one it cannot find. getRoot and
 * getRootLayout return the same ConstraintLayout root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivitySignatureFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnClear;

  @NonNull
  public final IncodeButton btnDone;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final SignatureView signature;

  @NonNull
  public final IncodeTextView tvDescription;

  @NonNull
  public final IncodeTextView tvSignHere;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * Private, so every instance passes through inflate's null checks first; it only stores the
   * references it is given.
   */
  private OnboardSdkActivitySignatureFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnClear, @NonNull IncodeButton btnDone, @NonNull ProgressBar loader,
      @NonNull SignatureView signature, @NonNull IncodeTextView tvDescription,
      @NonNull IncodeTextView tvSignHere, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDone = btnDone;
    this.loader = loader;
    this.signature = signature;
    this.tvDescription = tvDescription;
    this.tvSignHere = tvSignHere;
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

  /**
   * Either returns a binding whose 7 fields are all set or throws. A layout edited to drop or
   * rename any of these ids fails at the first absent one, and a view whose class changed fails
   * its cast.
   */
  @NonNull
  public static OnboardSdkActivitySignatureFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place the root, for example
    // through setContentView.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_activity_signature_form, null, false);
    int id;
    // Each missing view leaves the block with its id set
    missingId: {
      id = ViewIds.btnClear;
      IncodeButton btnClear = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ViewIds.btnDone;
      IncodeButton btnDone = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = ViewIds.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ViewIds.signature;
      // Like every lookup here, a view with this id but another class throws ClassCastException at
      // the cast rather than the missing-view error below.
      SignatureView signature = (SignatureView) ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = ViewIds.tvDescription;
      IncodeTextView tvDescription = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tvSignHere;
      IncodeTextView tvSignHere = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignHere == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnboardSdkActivitySignatureFormBinding((ConstraintLayout) rootView, btnClear,
          btnDone, loader, signature, tvDescription, tvSignHere, tvTitle);
    }
    // Only reached through a break, with id naming the first view that was null. For instance, a
    // missing tvSignHere leaves tvTitle unchecked, and the message names the resource behind
    // ViewIds.tvSignHere.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
