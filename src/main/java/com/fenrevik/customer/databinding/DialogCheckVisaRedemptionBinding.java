/*
 * Binds the dialog_check_visa_redemption layout to public final fields: a close button, a card, an
 * image, a linear layout and two text views. Both inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind looks up each of the six views by id and either
 * returns a binding over them or throws a NullPointerException naming the first one it did not
 * find.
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

@SuppressWarnings("unused")
public final class DialogCheckVisaRedemptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final ImageView logoSchedule;

  @NonNull
  public final LinearLayout lyText;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private DialogCheckVisaRedemptionBinding(@NonNull FrameLayout rootView, @NonNull Button btnClose,
      @NonNull CardView cvAdd, @NonNull ImageView logoSchedule, @NonNull LinearLayout lyText,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvAdd = cvAdd;
    this.logoSchedule = logoSchedule;
    this.lyText = lyText;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckVisaRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckVisaRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root itself, which bind below needs; the
    // requested attach is done with addView.
    View root = inflater.inflate(R.layout.dialog_check_visa_redemption, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckVisaRedemptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnClose, cv_add, logo_schedule, lyText, textViewMessage,
    // textViewTitle. The first null jumps past the constructor call, leaving id on the failing
    // view.
    missingId: {
      id = R.id.btnClose;
      // Only descendants of rootView are searched, so an id set on rootView itself does not match.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a FrameLayout.
      return new DialogCheckVisaRedemptionBinding((FrameLayout) rootView, btnClose, cvAdd,
          logoSchedule, lyText, textViewMessage, textViewTitle);
    }
    // Reports the view by resource name, such as "com.fenrevik.customer:id/btnClose".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing one of these views fails at bind time rather
    // than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
