/*
 * Binds the dialog_alert_schedule_orders layout, rooted in a FrameLayout, to eight typed child
 * fields: two buttons, a CardView, two images, a LinearLayout and two text views. Callers get an
 * instance from one of the inflate overloads, which inflate the layout and hand its root to bind.
 * They can also call bind directly on a view they already inflated. bind either returns an
 * instance with every field found or throws, so callers need no null checks on the fields.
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

public final class DialogAlertScheduleOrdersBinding implements ViewBinding {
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

  @NonNull
  public final TextView txtScheduleAlertThanks;

  private DialogAlertScheduleOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull CardView cvAdd,
      @NonNull ImageView imageClose, @NonNull ImageView logoSchedule, @NonNull LinearLayout lyText,
      @NonNull TextView txtMessage, @NonNull TextView txtScheduleAlertThanks) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.cvAdd = cvAdd;
    this.imageClose = imageClose;
    this.logoSchedule = logoSchedule;
    this.lyText = lyText;
    this.txtMessage = txtMessage;
    this.txtScheduleAlertThanks = txtScheduleAlertThanks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertScheduleOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertScheduleOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then added by hand only when asked.
    // This keeps the parent's layout params, while bind still receives the new root; with attach
    // on, the inflater would have returned the parent.
    View root = inflater.inflate(R.layout.dialog_alert_schedule_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertScheduleOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null leaves id pointing at that view and jumps
    // past the return. getResourceName below turns the int id into its package:type/name form for
    // the message.
    missingId: {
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

      id = R.id.txt_schedule_alert_thanks;
      TextView txtScheduleAlertThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleAlertThanks == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; calling bind on a view of another type throws
      // ClassCastException here even when all eight children exist.
      return new DialogAlertScheduleOrdersBinding((FrameLayout) rootView, buttonCancel, buttonOk,
          cvAdd, imageClose, logoSchedule, lyText, txtMessage, txtScheduleAlertThanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
