/*
 * Typed view holder for the lyt_help_chat layout: a ConstraintLayout root with an inner
 * ConstraintLayout, an ImageView and two TextViews. inflate always inflates detached, adds the
 * root to the parent only on request, and passes it to bind. bind looks up content_btn,
 * imageView4, txt_finish_help and txtMessageChat in that order. The first one not found ends the
 * lookup with a NullPointerException carrying that id's resource name.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LytHelpChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id content_btn. It is a ConstraintLayout inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentBtn;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView txtFinishHelp;

  @NonNull
  public final TextView txtMessageChat;

  private LytHelpChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentBtn, @NonNull ImageView imageView4,
      @NonNull TextView txtFinishHelp, @NonNull TextView txtMessageChat) {
    this.rootView = rootView;
    this.contentBtn = contentBtn;
    this.imageView4 = imageView4;
    this.txtFinishHelp = txtFinishHelp;
    this.txtMessageChat = txtMessageChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytHelpChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytHelpChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. With attachToParent true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.lyt_help_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytHelpChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the id before searching, so when a view is missing, the break leaves id
      // on that view. Example: if content_btn and imageView4 resolve but txt_finish_help does not,
      // the message names id/txt_finish_help and txtMessageChat is never looked up.
      id = R.id.content_btn;
      ConstraintLayout contentBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentBtn == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.txt_finish_help;
      TextView txtFinishHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishHelp == null) {
        break missingId;
      }

      id = R.id.txtMessageChat;
      TextView txtMessageChat = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageChat == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches
      // descendants. The cast throws if the top view is not a ConstraintLayout.
      return new LytHelpChatBinding((ConstraintLayout) rootView, contentBtn, imageView4,
          txtFinishHelp, txtMessageChat);
    }
    // The package:id/name string from getResourceName makes the failing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
