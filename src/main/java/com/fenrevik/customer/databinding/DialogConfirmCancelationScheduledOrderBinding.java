/*
 * Inflates the dialog_confirm_cancelation_scheduled_order layout, or wraps a view already inflated
 * from it, and keeps its FrameLayout root and eight children in typed final fields: two buttons, a
 * card, two image views, a linear layout and two text views. Both inflate overloads go through
 * bind. Bind fetches the children by id one after another and builds the binding only if every
 * lookup succeeds. When any child is missing, bind throws a NullPointerException carrying the
 * resource name of the first id it could not find.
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

public final class DialogConfirmCancelationScheduledOrderBinding implements ViewBinding {
  /**
   * Handed out by getRoot. It is set from the view passed to bind after a cast to FrameLayout,
   * which throws ClassCastException for any other root type.
   */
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
  public final TextView txtCashMessage;

  @NonNull
  public final TextView txtCreditMessage;

  private DialogConfirmCancelationScheduledOrderBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull CardView cvAdd,
      @NonNull ImageView imageClose, @NonNull ImageView logoSchedule,
      @NonNull LinearLayout lyText, @NonNull TextView txtCashMessage,
      @NonNull TextView txtCreditMessage) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.cvAdd = cvAdd;
    this.imageClose = imageClose;
    this.logoSchedule = logoSchedule;
    this.lyText = lyText;
    this.txtCashMessage = txtCashMessage;
    this.txtCreditMessage = txtCreditMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCancelationScheduledOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's own layout_ attributes have no parent to produce
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCancelationScheduledOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off in the inflater so the result is always the layout root. A given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_confirm_cancelation_scheduled_order, parent, false);
    // A non-null parent is needed whenever attachToParent is true, as addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCancelationScheduledOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block with id naming the lookup that just failed, so the
    // message after it points at that view. The return is reached only after all eight checks
    // pass.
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

      id = R.id.txtCashMessage;
      TextView txtCashMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCashMessage == null) {
        break missingId;
      }

      id = R.id.txtCreditMessage;
      TextView txtCreditMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditMessage == null) {
        break missingId;
      }

      return new DialogConfirmCancelationScheduledOrderBinding((FrameLayout) rootView, buttonCancel,
          buttonOk, cvAdd, imageClose, logoSchedule, lyText, txtCashMessage, txtCreditMessage);
    }
    // Example: if lyText is missing, the five views before it were found but are discarded.
    // txtCashMessage and txtCreditMessage are never looked up, and the message names lyText's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
