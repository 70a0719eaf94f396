/*
 * View binding for dialog_panic_mode, whose FrameLayout root holds two AppCompatButtons, a
 * CardView, a CircleImageView and a TextView. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then call bind. bind resolves the five views in a fixed order
 * and stops at the first one missing, throwing a NullPointerException with that view's resource
 * name. It builds the binding only when all five are found.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogPanicModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonPanicAccept;

  @NonNull
  public final AppCompatButton buttonPanicCancel;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textViewPanic;

  /**
   * Private, so instances come only from bind, and every field is therefore non-null.
   */
  private DialogPanicModeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonPanicAccept, @NonNull AppCompatButton buttonPanicCancel,
      @NonNull CardView cvAdd, @NonNull CircleImageView profileImage,
      @NonNull TextView textViewPanic) {
    this.rootView = rootView;
    this.buttonPanicAccept = buttonPanicAccept;
    this.buttonPanicCancel = buttonPanicCancel;
    this.cvAdd = cvAdd;
    this.profileImage = profileImage;
    this.textViewPanic = textViewPanic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPanicModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPanicModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply. Attach is false, so the returned view
    // is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_panic_mode, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so a caller passing true must also
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPanicModeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to that view. For example, a missing
    // cv_add leaves id at R.id.cv_add and skips the remaining checks.
    missingId: {
      id = R.id.buttonPanicAccept;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException instead of breaking.
      AppCompatButton buttonPanicAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanicAccept == null) {
        break missingId;
      }

      id = R.id.buttonPanicCancel;
      AppCompatButton buttonPanicCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanicCancel == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textViewPanic;
      TextView textViewPanic = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanic == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogPanicModeBinding((FrameLayout) rootView, buttonPanicAccept,
          buttonPanicCancel, cvAdd, profileImage, textViewPanic);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
