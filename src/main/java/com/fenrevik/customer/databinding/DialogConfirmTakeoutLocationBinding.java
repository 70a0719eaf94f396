/*
 * Gives typed access to the views of the dialog_confirm_takeout_location layout: two buttons, a
 * close image, a card, a logo image and a text container. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by ID and builds an instance
 * only when all six are found; otherwise it throws and names the first absent ID. Every view
 * reference is a final field set once in the private constructor.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogConfirmTakeoutLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so a root of any other type
   * fails with a ClassCastException before an instance exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final ImageView logoSchedule;

  @NonNull
  public final LinearLayout lyText;

  private DialogConfirmTakeoutLocationBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageView btnClose, @NonNull Button btnOk,
      @NonNull CardView cvAdd, @NonNull ImageView logoSchedule, @NonNull LinearLayout lyText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.cvAdd = cvAdd;
    this.logoSchedule = logoSchedule;
    this.lyText = lyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTakeoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from for the root,
    // and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTakeoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach=false makes the inflater return the layout's own root, which bind needs; a
    // non-null parent still supplies layout params. Attaching is done separately below, so
    // attachToParent=true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirm_takeout_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTakeoutLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      // The lookups run in this order, so the reported ID depends on it. If both btnOk and lyText
      // are missing, the loop stops at btnOk and the exception names btnOk.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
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

      return new DialogConfirmTakeoutLocationBinding((FrameLayout) rootView, btnCancel, btnClose,
          btnOk, cvAdd, logoSchedule, lyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
