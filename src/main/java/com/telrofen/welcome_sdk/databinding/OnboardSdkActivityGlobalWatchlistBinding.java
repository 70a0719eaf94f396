/*
 * Inflates the global watchlist layout and resolves its fourteen required child views into one
 * holder, so callers reach them through fields instead of repeated lookups. The static inflate
 * method is the only way to get an instance. It looks each view up in a fixed order and calls the
 * private constructor only when every lookup succeeds. If any view is absent, inflate throws
 * instead of returning a partial binding. The root comes back detached, so callers attach
 * getRoot() themselves.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Public final fields are the views callers work with. The private fields cannot be reached from
 * outside, but their lookups still make inflate fail if those views are missing.
 */
public final class OnboardSdkActivityGlobalWatchlistBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in inflate, so a layout whose top element is another type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnConfirm;

  @NonNull
  public final IncodeFormItem countrySelector;

  @NonNull
  public final IncodeFormItem dpDateOfBirth;

  @NonNull
  public final IncodeFormItem etFirstName;

  @NonNull
  public final IncodeFormItem etSurname;

  /**
   * A ConstraintLayout Group, like the two below, so setting its visibility changes the views it
   * references in the layout rather than a container of its own.
   */
  @NonNull
  public final Group groupForm;

  @NonNull
  public final Group groupProcessing;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  private LinearLayout layoutForm;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final IncodeTextView tvProcessing;

  @NonNull
  private IncodeTextView tvProcessingResultDescription;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Private, so inflate, which checks every reference for null first, is the only path that
   * creates a binding. The arguments arrive in the same order as the lookups.
   */
  private OnboardSdkActivityGlobalWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnConfirm, @NonNull IncodeFormItem countrySelector,
      @NonNull IncodeFormItem dpDateOfBirth, @NonNull IncodeFormItem etFirstName,
      @NonNull IncodeFormItem etSurname, @NonNull Group groupForm,
      @NonNull Group groupProcessing, @NonNull Group groupResult, @NonNull ImageView ivResult,
      @NonNull LinearLayout layoutForm, @NonNull ProgressBar progressBar,
      @NonNull IncodeTextView tvProcessing,
      @NonNull IncodeTextView tvProcessingResultDescription, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.dpDateOfBirth = dpDateOfBirth;
    this.etFirstName = etFirstName;
    this.etSurname = etSurname;
    this.groupForm = groupForm;
    this.groupProcessing = groupProcessing;
    this.groupResult = groupResult;
    this.ivResult = ivResult;
    this.layoutForm = layoutForm;
    this.progressBar = progressBar;
    this.tvProcessing = tvProcessing;
    this.tvProcessingResultDescription = tvProcessingResultDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers can use constraint-specific APIs
   * without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies ViewBinding. Because inflate leaves the root detached, this is what a caller hands
   * to setContentView or adds to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityGlobalWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own top view, detached. Without a
    // parent, the root's layout_ attributes are not applied until the caller adds it somewhere.
    View root = inflater.inflate(LayoutIds.onboard_sdk_activity_global_watchlist, null, false);

    // viewId always holds the ID of the lookup in progress, so after a failed lookup it names
    // exactly the missing view for the error below.
    int viewId;
    viewId = ViewIds.btnConfirm;

    // findChildViewById searches below root, not root itself. A view found under this ID but of
    // another class throws ClassCastException here, not the missing-view error.
    IncodeButton btnConfirm = (IncodeButton) ViewBindings.findChildViewById(root, viewId);
    if (btnConfirm != null) {

      viewId = ViewIds.countrySelector;

      IncodeFormItem countrySelector = (IncodeFormItem) ViewBindings.findChildViewById(root, viewId);
      if (countrySelector != null) {

        viewId = ViewIds.dpDateOfBirth;

        IncodeFormItem dpDateOfBirth = (IncodeFormItem) ViewBindings.findChildViewById(root, viewId);
        if (dpDateOfBirth != null) {

          viewId = ViewIds.etFirstName;

          IncodeFormItem etFirstName = (IncodeFormItem) ViewBindings.findChildViewById(root, viewId);
          if (etFirstName != null) {

            viewId = ViewIds.etSurname;

            IncodeFormItem etSurname = (IncodeFormItem) ViewBindings.findChildViewById(root, viewId);
            if (etSurname != null) {

              viewId = ViewIds.groupForm;

              Group groupForm = (Group) ViewBindings.findChildViewById(root, viewId);
              if (groupForm != null) {

                viewId = ViewIds.groupProcessing;

                Group groupProcessing = (Group) ViewBindings.findChildViewById(root, viewId);
                if (groupProcessing != null) {

                  viewId = ViewIds.groupResult;

                  Group groupResult = (Group) ViewBindings.findChildViewById(root, viewId);
                  if (groupResult != null) {

                    viewId = ViewIds.ivResult;

                    ImageView ivResult = (ImageView) ViewBindings.findChildViewById(root, viewId);
                    if (ivResult != null) {

                      viewId = ViewIds.layoutForm;

                      LinearLayout layoutForm = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
                      if (layoutForm != null) {

                        viewId = ViewIds.progressBar;

                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, viewId);
                        if (progressBar != null) {

                          viewId = ViewIds.tvProcessing;

                          IncodeTextView tvProcessing = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
                          if (tvProcessing != null) {

                            viewId = ViewIds.tvProcessingResultDescription;

                            IncodeTextView tvProcessingResultDescription = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
                            if (tvProcessingResultDescription != null) {

                              viewId = ViewIds.tvTitle;

                              IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
                              if (tvTitle != null) {

                                // Reached only when all fourteen lookups returned non-null. The
                                // root cast happens here, after the children are checked.
                                return new OnboardSdkActivityGlobalWatchlistBinding((ConstraintLayout) root, btnConfirm, countrySelector, dpDateOfBirth, etFirstName, etSurname, groupForm, groupProcessing, groupResult, ivResult, layoutForm, progressBar, tvProcessing, tvProcessingResultDescription, tvTitle);

                              }

                            }

                          }

                        }

                      }

                    }

                  }

                }

              }

            }

          }

        }

      }

    }

    // Example: if btnConfirm and countrySelector are found but dpDateOfBirth is not, viewId still
    // holds ViewIds.dpDateOfBirth and getResourceName returns its full package:id/entry name. An
    // ID with no resource entry would throw Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(viewId);
    // Only the first missing view in lookup order is reported. The failure surfaces at inflate
    // time rather than as a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
