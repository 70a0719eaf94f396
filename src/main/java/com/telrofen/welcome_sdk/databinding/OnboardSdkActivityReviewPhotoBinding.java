/*
 * Inflates the photo review layout and binds its ConstraintLayout root and eight child views into
 * one holder: two buttons, two guidelines, an image and three text views. The static inflate
 * method is the only path to an instance. It looks up each child in a fixed order and either
 * builds the holder or throws, naming the first id not found. getRoot and getRootLayout return the
 * same root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityReviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnScanAgain;

  /**
   * Guidelines only position other views, yet the lookup still requires them, so removing one from
   * the layout makes inflate throw.
   */
  @NonNull
  private Guideline buttonsGuideline;

  @NonNull
  private Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  private IncodeTextView title;

  @NonNull
  public final IncodeTextView tvHint1;

  @NonNull
  public final IncodeTextView tvHint2;

  private OnboardSdkActivityReviewPhotoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnScanAgain,
      @NonNull Guideline buttonsGuideline, @NonNull Guideline guideline2,
      @NonNull ImageView imageView, @NonNull IncodeTextView title,
      @NonNull IncodeTextView tvHint1, @NonNull IncodeTextView tvHint2) {
    this.rootLayout = rootLayout;
    this.btnContinue = btnContinue;
    this.btnScanAgain = btnScanAgain;
    this.buttonsGuideline = buttonsGuideline;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.title = title;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached, so the caller must add it to a container or
    // set it as content.
    View view = inflater.inflate(LayoutIds.onboard_sdk_activity_review_photo, null, false);
  int viewId;
	// viewId is set before each lookup, so a break out of this block leaves it naming the view
	// that was not found; lookups stop at the first miss.
	missingId: {
    viewId = ViewIds.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(view, viewId);
      if (btnContinue == null) {
        break missingId;
      }

    viewId = ViewIds.btnScanAgain;
      IncodeButton btnScanAgain = ViewBindings.findChildViewById(view, viewId);
      if (btnScanAgain == null) {
        break missingId;
      }

    viewId = ViewIds.buttonsGuideline;
      Guideline buttonsGuideline = ViewBindings.findChildViewById(view, viewId);
      if (buttonsGuideline == null) {
        break missingId;
      }

    viewId = ViewIds.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(view, viewId);
      if (guideline2 == null) {
        break missingId;
      }

    viewId = ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(view, viewId);
      if (imageView == null) {
        break missingId;
      }

    viewId = ViewIds.title;
      IncodeTextView title = ViewBindings.findChildViewById(view, viewId);
      if (title == null) {
        break missingId;
      }

    viewId = ViewIds.tvHint1;
      IncodeTextView tvHint1 = ViewBindings.findChildViewById(view, viewId);
      if (tvHint1 == null) {
        break missingId;
      }

    viewId = ViewIds.tvHint2;
      IncodeTextView tvHint2 = ViewBindings.findChildViewById(view, viewId);
      if (tvHint2 == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a ConstraintLayout; otherwise it throws
      // ClassCastException even when all children were found.
      return new OnboardSdkActivityReviewPhotoBinding((ConstraintLayout) view, btnContinue,
          btnScanAgain, buttonsGuideline, guideline2, imageView, title, tvHint1, tvHint2);
    }
    // This is reached only through a break; using the resource name of the failed id makes the
    // NullPointerException message readable instead of a bare integer.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
