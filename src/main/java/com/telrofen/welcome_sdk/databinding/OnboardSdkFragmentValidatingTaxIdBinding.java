/*
 * Binds the onboard_sdk_fragment_validating_tax_id layout and holds its icon view, its title view
 * and its root. inflateValidatingTaxId inflates the layout without attaching it, resolves ivIcon
 * and then tvTitle, and throws an exception naming the first ID it cannot find. Both root
 * accessors return the same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkFragmentValidatingTaxIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvTitle;

  private OnboardSdkFragmentValidatingTaxIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentValidatingTaxIdBinding inflateValidatingTaxId(
      @NonNull LayoutInflater inflater, ViewGroup root) {
    // Because attachToRoot is false, root may be null and only informs the layout parameters of
    // the returned view.
    View view = inflater.inflate(LayoutIds.onboard_sdk_fragment_validating_tax_id, root, false);
    int id;
    // If ivIcon is missing, the block exits before tvTitle is searched, so id still names ivIcon
    // when the exception is built.
    missingId: {
      id = ViewIds.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new OnboardSdkFragmentValidatingTaxIdBinding((ConstraintLayout) view, ivIcon, tvTitle);
    }
    // This is reached only after a break, and it converts the stored numeric ID to its resource
    // name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
