/*
 * Binds a layout with an icon, a title and a subtitle: inflate loads it, finds the image view and
 * two text views by ID, and returns them with the root in a new binding. A missing view raises a
 * NullPointerException naming it, so a returned binding always holds all three. All three views
 * are public.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkFragmentGeneratingCurpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvSubtitle;

  @NonNull
  public final IncodeTextView tvTitle;

  private OnboardSdkFragmentGeneratingCurpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull IncodeTextView tvSubtitle,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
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

  @NonNull
  public static OnboardSdkFragmentGeneratingCurpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot false leaves the root detached; parent, which may be null, only supplies layout
    // parameters.
    View root = inflater.inflate(LayoutIds.onboard_sdk_fragment_generating_curp, parent, false);
    // id is reassigned before each lookup; if ivIcon exists but tvSubtitle does not, the exception
    // names tvSubtitle.
    int id = ViewIds.ivIcon;
    ImageView ivIcon = ViewBindings.findChildViewById(root, id);
    if (ivIcon != null) {
      id = ViewIds.tvSubtitle;
      IncodeTextView tvSubtitle = ViewBindings.findChildViewById(root, id);
      if (tvSubtitle != null) {
        id = ViewIds.tvTitle;
        IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
        if (tvTitle != null) {
          // The cast assumes a ConstraintLayout root; getRoot and getRootLayout return it.
          return new OnboardSdkFragmentGeneratingCurpBinding((ConstraintLayout) root, ivIcon, tvSubtitle, tvTitle);
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
