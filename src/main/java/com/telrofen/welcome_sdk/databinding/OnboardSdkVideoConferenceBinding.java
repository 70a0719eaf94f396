/*
 * Binds the video-conference screen layout to typed view references. inflate builds the view tree,
 * then looks up each required child by id in a fixed order. Only when all of them are found does
 * it pass them to the private constructor. The first id that is not found ends the lookups and is
 * reported in a NullPointerException naming that resource. Callers reach the views through the
 * public fields and must attach getRoot() to their own hierarchy.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkVideoConferenceBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot(); frameLayout holds this same view object.
   */
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final ImageButton btnHangUp;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  private FrameLayout containerChatFragment;

  /**
   * Not looked up by id: inflate assigns the root view itself here, so it is identical to
   * rootFrame.
   */
  @NonNull
  private FrameLayout frameLayout;

  @NonNull
  private IncodeTextView hangOn;

  @NonNull
  private IncodeTextView interviewStatus;

  @NonNull
  public final FrameLayout interviewerContainer;

  @NonNull
  public final IncodeTextView interviewerName;

  @NonNull
  public final ImageView ivLoader;

  @NonNull
  private FrameLayout loaderInsideCircle;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final FrameLayout myContainer;

  @NonNull
  private IncodeTextView subtitle;

  @NonNull
  public final IncodeTextView txtUnreadChatMessagesNumber;

  /**
   * Called only from inflate after every lookup has succeeded, so each argument is non-null; it
   * just stores the references.
   */
  private OnboardSdkVideoConferenceBinding(@NonNull FrameLayout rootFrame,
      @NonNull ImageButton btnChat, @NonNull ImageButton btnHangUp, @NonNull ImageButton btnMute,
      @NonNull FrameLayout containerChatFragment, @NonNull FrameLayout frameLayout,
      @NonNull IncodeTextView hangOn, @NonNull IncodeTextView interviewStatus,
      @NonNull FrameLayout interviewerContainer, @NonNull IncodeTextView interviewerName,
      @NonNull ImageView ivLoader, @NonNull FrameLayout loaderInsideCircle,
      @NonNull ConstraintLayout loadingLayout, @NonNull FrameLayout myContainer,
      @NonNull IncodeTextView subtitle, @NonNull IncodeTextView txtUnreadChatMessagesNumber) {
    this.rootFrame = rootFrame;
    this.btnChat = btnChat;
    this.btnHangUp = btnHangUp;
    this.btnMute = btnMute;
    this.containerChatFragment = containerChatFragment;
    this.frameLayout = frameLayout;
    this.hangOn = hangOn;
    this.interviewStatus = interviewStatus;
    this.interviewerContainer = interviewerContainer;
    this.interviewerName = interviewerName;
    this.ivLoader = ivLoader;
    this.loaderInsideCircle = loaderInsideCircle;
    this.loadingLayout = loadingLayout;
    this.myContainer = myContainer;
    this.subtitle = subtitle;
    this.txtUnreadChatMessagesNumber = txtUnreadChatMessagesNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static OnboardSdkVideoConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a parent and nothing is attached, so
    // the caller must add getRoot() to a container.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_video_conference, null, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found;
    // the return at its end is the only normal exit.
    missingId: {
      // The lookups run in this order, so if both btnChat and btnHangUp are absent, only btnChat
      // is reported.
      id = ViewIds.btnChat;
      ImageButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = ViewIds.btnHangUp;
      ImageButton btnHangUp = ViewBindings.findChildViewById(rootView, id);
      if (btnHangUp == null) {
        break missingId;
      }

      id = ViewIds.btnMute;
      ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = ViewIds.container_chat_fragment;
      FrameLayout containerChatFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerChatFragment == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only the root's descendants;
      // this cast throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = ViewIds.hang_on;
      IncodeTextView hangOn = ViewBindings.findChildViewById(rootView, id);
      if (hangOn == null) {
        break missingId;
      }

      id = ViewIds.interviewStatus;
      IncodeTextView interviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (interviewStatus == null) {
        break missingId;
      }

      id = ViewIds.interviewerContainer;
      FrameLayout interviewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (interviewerContainer == null) {
        break missingId;
      }

      id = ViewIds.interviewerName;
      IncodeTextView interviewerName = ViewBindings.findChildViewById(rootView, id);
      if (interviewerName == null) {
        break missingId;
      }

      id = ViewIds.iv_loader;
      ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = ViewIds.loader_inside_circle;
      FrameLayout loaderInsideCircle = ViewBindings.findChildViewById(rootView, id);
      if (loaderInsideCircle == null) {
        break missingId;
      }

      id = ViewIds.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = ViewIds.myContainer;
      FrameLayout myContainer = ViewBindings.findChildViewById(rootView, id);
      if (myContainer == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      IncodeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.txtUnreadChatMessagesNumber;
      IncodeTextView txtUnreadChatMessagesNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadChatMessagesNumber == null) {
        break missingId;
      }

      // The same rootView is cast again for the rootFrame argument, which is why rootFrame and
      // frameLayout are one object.
      return new OnboardSdkVideoConferenceBinding((FrameLayout) rootView, btnChat, btnHangUp,
          btnMute, containerChatFragment, frameLayout, hangOn, interviewStatus, interviewerContainer,
          interviewerName, ivLoader, loaderInsideCircle, loadingLayout, myContainer, subtitle,
          txtUnreadChatMessagesNumber);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
