/*
 * Wraps an already inflated QR-scan help screen. bind looks up each required child view by its id
 * under a given root, in a fixed order, and either returns a holder for them or throws on the
 * first one that is absent. Callers reach the continue button and the qrScanHelp frame through
 * public final fields, and the root through getRoot. There is no inflate step, so the caller must
 * pass a view tree that already holds every id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

/**
 * Instances come only from bind, because the constructor is private, so every held reference was
 * found non-null when it was created.
 */
public final class OnboardSdkQrScanHelpScreenBinding implements ViewBinding {
  /**
   * The exact view handed to bind, kept unchanged. bind never needs this view to carry any of the
   * ids below, only its descendants.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IncodeButton btnHelpQrScanContinue;

  @NonNull
  private ImageView ivIssue1;

  @NonNull
  private ImageView ivIssue2;

  @NonNull
  private ImageView ivIssue3;

  @NonNull
  private ImageView ivIssue4;

  @NonNull
  public final FrameLayout qrScanHelp;

  @NonNull
  private IncodeTextView tvCommonIssues;

  @NonNull
  private IncodeTextView tvIssue1;

  @NonNull
  private IncodeTextView tvIssue2;

  @NonNull
  private IncodeTextView tvIssue3;

  @NonNull
  private IncodeTextView tvIssue4;

  private OnboardSdkQrScanHelpScreenBinding(@NonNull View rootView,
      @NonNull IncodeButton btnHelpQrScanContinue, @NonNull ImageView ivIssue1,
      @NonNull ImageView ivIssue2, @NonNull ImageView ivIssue3, @NonNull ImageView ivIssue4,
      @NonNull FrameLayout qrScanHelp, @NonNull IncodeTextView tvCommonIssues,
      @NonNull IncodeTextView tvIssue1, @NonNull IncodeTextView tvIssue2,
      @NonNull IncodeTextView tvIssue3, @NonNull IncodeTextView tvIssue4) {
    this.rootView = rootView;
    this.btnHelpQrScanContinue = btnHelpQrScanContinue;
    this.ivIssue1 = ivIssue1;
    this.ivIssue2 = ivIssue2;
    this.ivIssue3 = ivIssue3;
    this.ivIssue4 = ivIssue4;
    this.qrScanHelp = qrScanHelp;
    this.tvCommonIssues = tvCommonIssues;
    this.tvIssue1 = tvIssue1;
    this.tvIssue2 = tvIssue2;
    this.tvIssue3 = tvIssue3;
    this.tvIssue4 = tvIssue4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the bind argument, so binding the same tree twice gives two holders that share the
    // same views.
    return rootView;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView rather than
   * rootView itself and yields null when nothing matches. For example, if only ivIssue2 were
   * absent, id would hold ViewIds.ivIssue2 at the break, the seven later lookups would never run,
   * and the exception would name that entry.
   */
  @NonNull
  public static OnboardSdkQrScanHelpScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so when a break leaves this block it still names the view that
    // was just missed. The order of the lookups therefore decides which view is reported when
    // several are absent.
    missingId: {
      id = ViewIds.btnHelpQrScanContinue;
      IncodeButton btnHelpQrScanContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpQrScanContinue == null) {
        break missingId;
      }

      id = ViewIds.ivIssue1;
      ImageView ivIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue1 == null) {
        break missingId;
      }

      id = ViewIds.ivIssue2;
      ImageView ivIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue2 == null) {
        break missingId;
      }

      id = ViewIds.ivIssue3;
      ImageView ivIssue3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue3 == null) {
        break missingId;
      }

      id = ViewIds.ivIssue4;
      ImageView ivIssue4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue4 == null) {
        break missingId;
      }

      id = ViewIds.qrScanHelp;
      FrameLayout qrScanHelp = ViewBindings.findChildViewById(rootView, id);
      if (qrScanHelp == null) {
        break missingId;
      }

      id = ViewIds.tvCommonIssues;
      IncodeTextView tvCommonIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonIssues == null) {
        break missingId;
      }

      id = ViewIds.tvIssue1;
      IncodeTextView tvIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue1 == null) {
        break missingId;
      }

      id = ViewIds.tvIssue2;
      IncodeTextView tvIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue2 == null) {
        break missingId;
      }

      id = ViewIds.tvIssue3;
      IncodeTextView tvIssue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue3 == null) {
        break missingId;
      }

      id = ViewIds.tvIssue4;
      IncodeTextView tvIssue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue4 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. A new holder is built on every call,
      // and nothing is cached.
      return new OnboardSdkQrScanHelpScreenBinding(rootView, btnHelpQrScanContinue, ivIssue1,
          ivIssue2, ivIssue3, ivIssue4, qrScanHelp, tvCommonIssues, tvIssue1, tvIssue2, tvIssue3,
          tvIssue4);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException itself if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
