/*
 * Binds the dialog_schedule_back_confirmation layout, rooted in a FrameLayout, to typed fields for
 * its two buttons, a card, close and logo images, a text container and a message text. inflate
 * creates the view tree and hands it to bind. Only bind resolves the children, in the order the
 * fields are declared, and it builds the instance only when all seven are found, so no field of a
 * returned binding is null. A view tree lacking any one of them produces a NullPointerException
 * that names that view's resource.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogScheduleBackConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView logoSchedule;

  @NonNull
  public final LinearLayout lyText;

  @NonNull
  public final TextView txtMessage;

  private DialogScheduleBackConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull CardView cvAdd,
      @NonNull ImageView imageClose, @NonNull ImageView logoSchedule,
      @NonNull LinearLayout lyText, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.cvAdd = cvAdd;
    this.imageClose = imageClose;
    this.logoSchedule = logoSchedule;
    this.lyText = lyText;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleBackConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root as the
    // layout's own root. Inflating with true would return parent instead. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_schedule_back_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleBackConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a null result the id left in place is
      // the one reported below. For example, if buttonCancel and buttonOk are present but cv_add
      // is absent, id ends as R.id.cv_add.
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.logo_schedule;
      ImageView logoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (logoSchedule == null) {
        break missingId;
      }

      id = R.id.lyText;
      LinearLayout lyText = ViewBindings.findChildViewById(rootView, id);
      if (lyText == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. Any other root type raises
      // ClassCastException here, after all the lookups have passed.
      return new DialogScheduleBackConfirmationBinding((FrameLayout) rootView, buttonCancel,
          buttonOk, cvAdd, imageClose, logoSchedule, lyText, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
