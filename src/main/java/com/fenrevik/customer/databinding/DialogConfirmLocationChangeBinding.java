/*
 * Inflates the dialog_confirm_location_change layout, or wraps a view already inflated from it,
 * and holds its FrameLayout root and seven children in typed final fields: two buttons, a card,
 * two image views, a linear layout and a text view. Both inflate overloads pass the new root to
 * bind. Bind looks up the children by id in a fixed order and creates the binding only when none
 * is missing; otherwise it throws a NullPointerException naming the first absent id.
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

public final class DialogConfirmLocationChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the passed view to FrameLayout, so another root type throws
   * ClassCastException once all lookups have succeeded.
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
  public final TextView txtMessage;

  private DialogConfirmLocationChangeBinding(@NonNull FrameLayout rootView,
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
  public static DialogConfirmLocationChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLocationChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_confirm_location_change, parent, false);
    // A true attachToParent assumes a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLocationChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and leaves id holding
    // the lookup that failed.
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

      return new DialogConfirmLocationChangeBinding((FrameLayout) rootView, buttonCancel, buttonOk,
          cvAdd, imageClose, logoSchedule, lyText, txtMessage);
    }
    // If, say, image_close is absent, the buttons and card found before it are dropped.
    // logo_schedule, lyText and txtMessage are never sought, and getResourceName reports
    // image_close by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
