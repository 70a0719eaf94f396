/*
 * Binds the button_comment_feedback layout: a LinearLayout root holding addBtn, btnSend, comments
 * and noRating. inflate builds the tree and defers to bind, which resolves each child by id and
 * builds the binding only if all four are found, otherwise throwing with the missing id's name.
 * Callers then read the public fields instead of looking views up themselves.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ButtonCommentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addBtn;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText comments;

  @NonNull
  public final TextView noRating;

  private ButtonCommentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addBtn, @NonNull Button btnSend, @NonNull EditText comments,
      @NonNull TextView noRating) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.btnSend = btnSend;
    this.comments = comments;
    this.noRating = noRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCommentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCommentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params, and attachment is done
    // by addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.button_comment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCommentFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed, e.g. a missing btn_send leaves id = R.id.btn_send and comments
    // and no_rating are never searched.
    missingId: {
      id = R.id.add_btn;
      FrameLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.comments;
      EditText comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.no_rating;
      TextView noRating = ViewBindings.findChildViewById(rootView, id);
      if (noRating == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ButtonCommentFeedbackBinding((LinearLayout) rootView, addBtn, btnSend, comments,
          noRating);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
