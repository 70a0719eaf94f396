/*
 * Binds the dialog_cancel_schedule_orders layout, rooted in a FrameLayout, to fourteen typed child
 * fields. They are two buttons, a CardView, six images, two RelativeLayout containers, a
 * LinearLayout and two title text views. The inflate overloads inflate the layout and pass its
 * root to bind, which resolves every child by id before building the instance. Every lookup must
 * succeed, so a layout lacking any one of these ids cannot be bound by this class. It fails at
 * bind time rather than later on field access.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogCancelScheduleOrdersBinding implements ViewBinding {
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
  public final ImageView imageIconCash;

  @NonNull
  public final ImageView imageIconCredito;

  @NonNull
  public final ImageView logoSchedule;

  @NonNull
  public final RelativeLayout lyOptionCash;

  @NonNull
  public final RelativeLayout lyOptionCredit;

  @NonNull
  public final LinearLayout lyText;

  @NonNull
  public final ImageView optionCash;

  @NonNull
  public final ImageView optionCredit;

  @NonNull
  public final TextView txtCashTitle;

  @NonNull
  public final TextView txtCreditoTitle;

  /**
   * Private, so the only way in is bind, which has already checked that none of the fourteen
   * arguments is null.
   */
  private DialogCancelScheduleOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull CardView cvAdd,
      @NonNull ImageView imageClose, @NonNull ImageView imageIconCash,
      @NonNull ImageView imageIconCredito, @NonNull ImageView logoSchedule,
      @NonNull RelativeLayout lyOptionCash, @NonNull RelativeLayout lyOptionCredit,
      @NonNull LinearLayout lyText, @NonNull ImageView optionCash, @NonNull ImageView optionCredit,
      @NonNull TextView txtCashTitle, @NonNull TextView txtCreditoTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.cvAdd = cvAdd;
    this.imageClose = imageClose;
    this.imageIconCash = imageIconCash;
    this.imageIconCredito = imageIconCredito;
    this.logoSchedule = logoSchedule;
    this.lyOptionCash = lyOptionCash;
    this.lyOptionCredit = lyOptionCredit;
    this.lyText = lyText;
    this.optionCash = optionCash;
    this.optionCredit = optionCredit;
    this.txtCashTitle = txtCashTitle;
    this.txtCreditoTitle = txtCreditoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelScheduleOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add or show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelScheduleOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, because with attach on it would return the parent instead of
    // the new root, and bind would then search the parent. Attaching is done here instead, so bind
    // always sees the layout's own root.
    View root = inflater.inflate(R.layout.dialog_cancel_schedule_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelScheduleOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Fourteen lookups run in field order, and each failure jumps out with id still holding that
    // lookup's id. For example, if the first eight are found and lyOptionCredit is absent, the
    // checks after it never run and the message names lyOptionCredit.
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

      id = R.id.image_icon_cash;
      ImageView imageIconCash = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCash == null) {
        break missingId;
      }

      id = R.id.image_icon_credito;
      ImageView imageIconCredito = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCredito == null) {
        break missingId;
      }

      id = R.id.logo_schedule;
      ImageView logoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (logoSchedule == null) {
        break missingId;
      }

      id = R.id.lyOptionCash;
      RelativeLayout lyOptionCash = ViewBindings.findChildViewById(rootView, id);
      if (lyOptionCash == null) {
        break missingId;
      }

      id = R.id.lyOptionCredit;
      RelativeLayout lyOptionCredit = ViewBindings.findChildViewById(rootView, id);
      if (lyOptionCredit == null) {
        break missingId;
      }

      id = R.id.lyText;
      LinearLayout lyText = ViewBindings.findChildViewById(rootView, id);
      if (lyText == null) {
        break missingId;
      }

      id = R.id.optionCash;
      ImageView optionCash = ViewBindings.findChildViewById(rootView, id);
      if (optionCash == null) {
        break missingId;
      }

      id = R.id.optionCredit;
      ImageView optionCredit = ViewBindings.findChildViewById(rootView, id);
      if (optionCredit == null) {
        break missingId;
      }

      id = R.id.txtCashTitle;
      TextView txtCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTitle == null) {
        break missingId;
      }

      id = R.id.txtCreditoTitle;
      TextView txtCreditoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditoTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new DialogCancelScheduleOrdersBinding((FrameLayout) rootView, buttonCancel, buttonOk,
          cvAdd, imageClose, imageIconCash, imageIconCredito, logoSchedule, lyOptionCash,
          lyOptionCredit, lyText, optionCash, optionCredit, txtCashTitle, txtCreditoTitle);
    }
    // Turns the numeric id into its full resource name, so the message identifies the view without
    // anyone having to look up the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
