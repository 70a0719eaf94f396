/*
 * Binds one list item layout that shows a document entry: a bottom divider, a document icon, a
 * name text and a view link text. Unlike the screen bindings, inflate takes a parent ViewGroup so
 * that the item root gets layout params from it. It then looks up the four children in order and
 * builds the binding only when all four are found. If any is missing, it throws a
 * NullPointerException naming that view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkAesDocsRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private IncodeDividerView dividerBottom;

  @NonNull
  private ImageView ivDocumentIcon;

  @NonNull
  public final IncodeTextView tvContractName;

  @NonNull
  public final IncodeTextView tvViewDoc;

  /**
   * Only inflate calls this, with four views it has already checked, so no field is ever null.
   */
  private OnboardSdkAesDocsRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeDividerView dividerBottom, @NonNull ImageView ivDocumentIcon,
      @NonNull IncodeTextView tvContractName, @NonNull IncodeTextView tvViewDoc) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.ivDocumentIcon = ivDocumentIcon;
    this.tvContractName = tvContractName;
    this.tvViewDoc = tvViewDoc;
  }

  /**
   * Gives the same root as getRoot, already typed as ConstraintLayout.
   */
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
  public static OnboardSdkAesDocsRvItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup) {
    // The parent supplies layout params for the item root, but attachToRoot false leaves attaching
    // to the caller; viewGroup has no @NonNull, and a null parent inflates the item detached
    // without those params.
    final View view = inflater.inflate(LayoutIds.onboard_sdk_aes_docs_rv_item, viewGroup, false);
    int resId;
    resId = ViewIds.dividerBottom;
    IncodeDividerView dividerBottom = (IncodeDividerView) ViewBindings.findChildViewById(view, resId);
    if (dividerBottom != null) {
      resId = ViewIds.ivDocumentIcon;
      ImageView ivDocumentIcon = (ImageView) ViewBindings.findChildViewById(view, resId);
      if (ivDocumentIcon != null) {
        resId = ViewIds.tvContractName;
        IncodeTextView tvContractName = (IncodeTextView) ViewBindings.findChildViewById(view, resId);
        if (tvContractName != null) {
          resId = ViewIds.tvViewDoc;
          IncodeTextView tvViewDoc = (IncodeTextView) ViewBindings.findChildViewById(view, resId);
          if (tvViewDoc != null) {
            // All four lookups succeeded; the cast fails with ClassCastException if the item root
            // is not a ConstraintLayout.
            return new OnboardSdkAesDocsRvItemBinding((ConstraintLayout) view, dividerBottom, ivDocumentIcon, tvContractName, tvViewDoc);
          }
        }
      }
    }
    // resId holds the first ID whose lookup returned null. For example, a missing tvContractName
    // leaves ViewIds.tvContractName here, and tvViewDoc is never checked.
    final String resName = view.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: "
        .concat(resName));
  }
}
