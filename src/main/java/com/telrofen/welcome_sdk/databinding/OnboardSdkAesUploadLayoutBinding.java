/*
 * Wraps an already-inflated upload screen layout whose root is a ConstraintLayout, resolving its
 * child views by id once so callers can use typed fields instead of repeated lookups. The static
 * bind method is the only way to build an instance: it looks up nine children in a fixed order,
 * and the first one not found aborts binding with a NullPointerException naming that id. The root
 * is stored twice, as rootView (returned by getRoot) and as the public layout field, so both refer
 * to the same object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class OnboardSdkAesUploadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeTextView addDocTv;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final IncodeButton continueBtn;

  @NonNull
  public final IncodeTextView contractNameTv;

  @NonNull
  private IncodeDividerView divider1;

  @NonNull
  private IncodeDividerView divider2;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final IncodeTextView removeDocTv;

  @NonNull
  private IncodeTextView subtitle;

  @NonNull
  private IncodeTextView title;

  private OnboardSdkAesUploadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeTextView addDocTv, @NonNull ConstraintLayout layout,
      @NonNull IncodeButton continueBtn, @NonNull IncodeTextView contractNameTv,
      @NonNull IncodeDividerView divider1, @NonNull IncodeDividerView divider2,
      @NonNull ImageView documentIcon, @NonNull IncodeTextView removeDocTv,
      @NonNull IncodeTextView subtitle, @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.addDocTv = addDocTv;
    this.layout = layout;
    this.continueBtn = continueBtn;
    this.contractNameTv = contractNameTv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.documentIcon = documentIcon;
    this.removeDocTv = removeDocTv;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Binds to an existing view tree rather than inflating one, so the caller owns inflation and
   * attachment; rootView must itself be a ConstraintLayout or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static OnboardSdkAesUploadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can report it; reaching the return means every child was
    // found.
    missingId: {
      id = ViewIds.aesUploadAddDocTv;
      IncodeTextView addDocTv = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (addDocTv == null) {
        break missingId;
      }

      // The root is reused as the layout field rather than looked up, so no null check is needed
      // here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.aesUploadContinueBtn;
      IncodeButton continueBtn = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = ViewIds.aesUploadContractNameTv;
      IncodeTextView contractNameTv = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (contractNameTv == null) {
        break missingId;
      }

      id = ViewIds.aesUploadDivider1;
      IncodeDividerView divider1 = (IncodeDividerView) ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.aesUploadDivider2;
      IncodeDividerView divider2 = (IncodeDividerView) ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ViewIds.aesUploadDocumentIcon;
      ImageView documentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = ViewIds.aesUploadRemoveDocTv;
      IncodeTextView removeDocTv = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (removeDocTv == null) {
        break missingId;
      }

      id = ViewIds.aesUploadSubtitle;
      IncodeTextView subtitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.aesUploadTitle;
      IncodeTextView title = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OnboardSdkAesUploadLayoutBinding((ConstraintLayout) rootView, addDocTv, layout,
          continueBtn, contractNameTv, divider1, divider2, documentIcon, removeDocTv, subtitle,
          title);
    }
    // Example: if aesUploadDivider2 is not in the tree, id is that constant here and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
