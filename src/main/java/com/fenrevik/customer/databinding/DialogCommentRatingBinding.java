/*
 * Inflates the dialog_comment_rating layout, or wraps a view already inflated from it, and holds
 * its FrameLayout root and six children as typed final fields: two buttons, a card, a text field,
 * a circular image and a text view. Both inflate overloads delegate to bind. Bind resolves the
 * children by id in declaration order and constructs the binding only after all six are present. A
 * missing one raises a NullPointerException naming its id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogCommentRatingBinding implements ViewBinding {
  /**
   * Backing field for getRoot. Its FrameLayout type comes from the cast in bind, so binding a view
   * with another root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelComment;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final CircleImageView logoPromoCode;

  @NonNull
  public final Button saveComment;

  @NonNull
  public final TextView textViewCode;

  private DialogCommentRatingBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelComment, @NonNull CardView cvAdd, @NonNull EditText inputComment,
      @NonNull CircleImageView logoPromoCode, @NonNull Button saveComment,
      @NonNull TextView textViewCode) {
    this.rootView = rootView;
    this.cancelComment = cancelComment;
    this.cvAdd = cvAdd;
    this.inputComment = inputComment;
    this.logoPromoCode = logoPromoCode;
    this.saveComment = saveComment;
    this.textViewCode = textViewCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself. The parent, when
    // present, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_comment_rating, parent, false);
    // With attachToParent true the parent must be non-null, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed. Only a full pass of all six lookups constructs the binding.
    missingId: {
      id = R.id.cancelComment;
      Button cancelComment = ViewBindings.findChildViewById(rootView, id);
      if (cancelComment == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.inputComment;
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.logo_promo_code;
      CircleImageView logoPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (logoPromoCode == null) {
        break missingId;
      }

      id = R.id.saveComment;
      Button saveComment = ViewBindings.findChildViewById(rootView, id);
      if (saveComment == null) {
        break missingId;
      }

      id = R.id.textViewCode;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      return new DialogCommentRatingBinding((FrameLayout) rootView, cancelComment, cvAdd,
          inputComment, logoPromoCode, saveComment, textViewCode);
    }
    // Only the first missing id is reported. For instance, if inputComment is absent,
    // logo_promo_code, saveComment and textViewCode are never looked up, and the message carries
    // inputComment's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
