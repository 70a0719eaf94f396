/*
 * Inflates the accept-video-selfie layout and holds typed references to its ScrollView root, an
 * accept button and two text views. inflate is the only way to build an instance. It looks up each
 * required child by ID in a fixed order and throws on the first one absent, so a returned binding
 * has every view resolved.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityAcceptVideoSelfieBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton btnAccept;

  @NonNull
  private IncodeTextView tvContent;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivityAcceptVideoSelfieBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton btnAccept, @NonNull IncodeTextView tvContent,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same instance as getRoot, typed as ScrollView so callers need no cast.
   */
  @NonNull
  public final ScrollView getRootScrollView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, detached; the later
    // cast throws ClassCastException if that root is not a ScrollView.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_activity_accept_video_selfie, null, false);
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      id = ViewIds.btnAccept;
      IncodeButton btnAccept = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      IncodeTextView tvContent = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnboardSdkActivityAcceptVideoSelfieBinding((ScrollView) rootView, btnAccept,
          tvContent, tvTitle);
    }
    // Reached only by break: if btnAccept is found but tvContent is not, id still holds
    // ViewIds.tvContent and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
