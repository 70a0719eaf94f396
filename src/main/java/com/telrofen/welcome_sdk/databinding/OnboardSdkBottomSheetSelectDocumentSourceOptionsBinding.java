/*
 * Inflates a bottom sheet layout with a ConstraintLayout root and resolves its three text views
 * into public fields. The inflate method finds them in a fixed order and throws a
 * NullPointerException naming the first id not found.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeTextView btnBrowse;

  @NonNull
  public final IncodeTextView btnPhotoLibrary;

  @NonNull
  public final IncodeTextView btnTakePhoto;

  private OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding(
      @NonNull ConstraintLayout rootLayout, @NonNull IncodeTextView btnBrowse,
      @NonNull IncodeTextView btnPhotoLibrary, @NonNull IncodeTextView btnTakePhoto) {
    this.rootLayout = rootLayout;
    this.btnBrowse = btnBrowse;
    this.btnPhotoLibrary = btnPhotoLibrary;
    this.btnTakePhoto = btnTakePhoto;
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

  /**
   * parent has no NonNull annotation; it only supplies layout params to the root, because
   * attachToRoot is false and the inflated view is never added to it, so the caller still has to
   * attach getRoot.
   */
  @NonNull
  public static OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_bottom_sheet_select_document_source_options, parent, false);
    int id;
    // A missing view breaks out with id set to the failed lookup; btnPhotoLibrary and btnTakePhoto
    // are not checked once btnBrowse is missing.
    missingId: {
      id = ViewIds.btnBrowse;
      IncodeTextView btnBrowse = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = ViewIds.btnPhotoLibrary;
      IncodeTextView btnPhotoLibrary = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoLibrary == null) {
        break missingId;
      }

      id = ViewIds.btnTakePhoto;
      IncodeTextView btnTakePhoto = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after all three lookups succeed.
      return new OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding((ConstraintLayout) rootView,
          btnBrowse, btnPhotoLibrary, btnTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
