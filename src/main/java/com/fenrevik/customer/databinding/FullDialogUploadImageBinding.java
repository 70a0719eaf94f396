/*
 * Holds typed references to the views of the full_dialog_upload_image layout: a close image, a
 * continue button, an inner ConstraintLayout and a bill image, all under a ConstraintLayout root.
 * Callers either inflate the layout through inflate, which hands the new root to bind, or pass a
 * root they already inflated straight to bind. bind resolves every child by id once and throws if
 * any is absent, so each public field is non-null once the binding exists.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class FullDialogUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseImgPay;

  @NonNull
  public final Button btnContinuePpal;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgPayBill;

  private FullDialogUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseImgPay, @NonNull Button btnContinuePpal,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imgPayBill) {
    this.rootView = rootView;
    this.btnCloseImgPay = btnCloseImgPay;
    this.btnContinuePpal = btnContinuePpal;
    this.constraintLayout3 = constraintLayout3;
    this.imgPayBill = imgPayBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullDialogUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullDialogUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, so bind gets
    // the view it casts; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.full_dialog_upload_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullDialogUploadImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first null; if the button is absent, id still holds
    // R.id.btn_continue_ppal, the throw below names it, and the last two ids are never checked.
    missingId: {
      id = R.id.btn_close_img_pay;
      ImageView btnCloseImgPay = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseImgPay == null) {
        break missingId;
      }

      id = R.id.btn_continue_ppal;
      Button btnContinuePpal = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePpal == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imgPayBill;
      ImageView imgPayBill = ViewBindings.findChildViewById(rootView, id);
      if (imgPayBill == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FullDialogUploadImageBinding((ConstraintLayout) rootView, btnCloseImgPay,
          btnContinuePpal, constraintLayout3, imgPayBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
