/*
 * Wraps the view_help_chat layout, whose root is a ConstraintLayout with seven required children:
 * two buttons, an image, a nested ConstraintLayout, a LinearLayout and two text views. inflate
 * builds the tree detached, optionally adds it to parent, then calls bind. bind looks up every
 * child in a fixed order and stops at the first one missing. The thrown NullPointerException
 * carries that view's resource name. After construction the references are final and point into
 * the one inflated tree, so getRoot and the child fields always describe the same hierarchy.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ViewHelpChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCallRequestHelp;

  @NonNull
  public final ConstraintLayout contentBtn;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearButtonsHelp;

  @NonNull
  public final Button processOrderBtnHelp;

  @NonNull
  public final TextView textViewFinishHelp;

  @NonNull
  public final TextView txtMessageChat;

  private ViewHelpChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCallRequestHelp, @NonNull ConstraintLayout contentBtn,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearButtonsHelp,
      @NonNull Button processOrderBtnHelp, @NonNull TextView textViewFinishHelp,
      @NonNull TextView txtMessageChat) {
    this.rootView = rootView;
    this.buttonCallRequestHelp = buttonCallRequestHelp;
    this.contentBtn = contentBtn;
    this.imageView4 = imageView4;
    this.linearButtonsHelp = linearButtonsHelp;
    this.processOrderBtnHelp = processOrderBtnHelp;
    this.textViewFinishHelp = textViewFinishHelp;
    this.txtMessageChat = txtMessageChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. With parent given and attachToParent
    // false, parent only shapes the layout params, and the caller adds the view later.
    View root = inflater.inflate(R.layout.view_help_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The checks run in the same order as the constructor arguments. Before each lookup, id is
      // overwritten so it always names the view currently being checked.
      id = R.id.buttonCallRequestHelp;
      Button buttonCallRequestHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallRequestHelp == null) {
        break missingId;
      }

      id = R.id.content_btn;
      // This is a nested ConstraintLayout found by id, not the root, so it needs its own lookup
      // and null check, unlike the root cast below.
      ConstraintLayout contentBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentBtn == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearButtonsHelp;
      LinearLayout linearButtonsHelp = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonsHelp == null) {
        break missingId;
      }

      id = R.id.processOrderBtnHelp;
      Button processOrderBtnHelp = ViewBindings.findChildViewById(rootView, id);
      if (processOrderBtnHelp == null) {
        break missingId;
      }

      id = R.id.textViewFinishHelp;
      TextView textViewFinishHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinishHelp == null) {
        break missingId;
      }

      id = R.id.txtMessageChat;
      TextView txtMessageChat = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageChat == null) {
        break missingId;
      }

      // Built only when all seven lookups returned non-null, so every @NonNull field holds a real
      // view. The root cast happens last and throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ViewHelpChatBinding((ConstraintLayout) rootView, buttonCallRequestHelp, contentBtn,
          imageView4, linearButtonsHelp, processOrderBtnHelp, textViewFinishHelp, txtMessageChat);
    }
    // For example, if the first five views are found but textViewFinishHelp is not, id was last
    // set to textViewFinishHelp and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
