/*
 * Binds the video conference chat layout. It exposes the send button, the text input, the message
 * list and the interviewer name as public fields, and keeps the dividers, avatar and online
 * indicator views private. inflateVideoConferenceChat inflates the layout detached from any
 * parent, resolves nine child views in a fixed order and passes them to the private constructor.
 * The first view that cannot be found stops the search and raises an exception naming its ID.
 * getRoot and getRootLayout return one root object under two types.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkFragmentVideoConferenceChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnSend;

  @NonNull
  public final IncodeEditText etChat;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final IncodeTextView tvInterviewerName;

  /**
   * This field and the four below are private and not final; they are resolved and null-checked
   * like the public views, but only this class can read them.
   */
  @NonNull
  private IncodeDividerView dividerBottom;

  @NonNull
  private IncodeDividerView dividerTop;

  @NonNull
  private ImageView ivInterviewerAvatar;

  @NonNull
  private View onlineIndicator;

  @NonNull
  private IncodeTextView txtOnlineIndicator;

  /**
   * Private, so the only way to build a binding is the factory below, which checks every view
   * first.
   */
  private OnboardSdkFragmentVideoConferenceChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnSend, @NonNull IncodeDividerView dividerBottom,
      @NonNull IncodeDividerView dividerTop, @NonNull IncodeEditText etChat,
      @NonNull ImageView ivInterviewerAvatar, @NonNull View onlineIndicator,
      @NonNull RecyclerView rvChat, @NonNull IncodeTextView tvInterviewerName,
      @NonNull IncodeTextView txtOnlineIndicator) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.etChat = etChat;
    this.ivInterviewerAvatar = ivInterviewerAvatar;
    this.onlineIndicator = onlineIndicator;
    this.rvChat = rvChat;
    this.tvInterviewerName = tvInterviewerName;
    this.txtOnlineIndicator = txtOnlineIndicator;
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
  public static OnboardSdkFragmentVideoConferenceChatBinding inflateVideoConferenceChat(
      @NonNull LayoutInflater inflater, ViewGroup root) {
    // With attachToRoot false, the view comes back unattached, and root, which may be null, only
    // informs its layout parameters.
    View view = inflater.inflate(LayoutIds.onboard_sdk_fragment_video_conference_chat, root, false);
    // Tracks the ID of the current lookup so the code after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      id = ViewIds.btnSend;
      IncodeButton btnSend = ViewBindings.findChildViewById(view, id);
      if (btnSend == null) {
        break missingId;
      }

      id = ViewIds.dividerBottom;
      IncodeDividerView dividerBottom = ViewBindings.findChildViewById(view, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ViewIds.dividerTop;
      IncodeDividerView dividerTop = ViewBindings.findChildViewById(view, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ViewIds.etChat;
      IncodeEditText etChat = ViewBindings.findChildViewById(view, id);
      if (etChat == null) {
        break missingId;
      }

      id = ViewIds.ivInterviewerAvatar;
      ImageView ivInterviewerAvatar = ViewBindings.findChildViewById(view, id);
      if (ivInterviewerAvatar == null) {
        break missingId;
      }

      id = ViewIds.onlineIndicator;
      // Declared as a plain View, so any widget type the layout uses for this ID is accepted
      // without a narrower cast.
      View onlineIndicator = ViewBindings.findChildViewById(view, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = ViewIds.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(view, id);
      // For example, if rvChat is absent, the break leaves id as ViewIds.rvChat, and
      // tvInterviewerName and txtOnlineIndicator are never looked up.
      if (rvChat == null) {
        break missingId;
      }

      id = ViewIds.tvInterviewerName;
      IncodeTextView tvInterviewerName = ViewBindings.findChildViewById(view, id);
      if (tvInterviewerName == null) {
        break missingId;
      }

      id = ViewIds.txtOnlineIndicator;
      IncodeTextView txtOnlineIndicator = ViewBindings.findChildViewById(view, id);
      if (txtOnlineIndicator == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed, and the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new OnboardSdkFragmentVideoConferenceChatBinding((ConstraintLayout) view, btnSend,
          dividerBottom, dividerTop, etChat, ivInterviewerAvatar, onlineIndicator, rvChat,
          tvInterviewerName, txtOnlineIndicator);
    }
    // getResourceName converts the stored numeric ID into its package:type/name string for the
    // exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
