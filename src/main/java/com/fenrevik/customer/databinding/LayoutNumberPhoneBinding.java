package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * View binding for layout_number_phone. All six child views are required, and binding fails if any
 * is absent.
 */
public final class LayoutNumberPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtNumberPhone;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final LinearLayout linearCodeAreaReg;

  @NonNull
  public final TextView txtCodeArea;

  private LayoutNumberPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtNumberPhone, @NonNull ImageView imgFlag, @NonNull ImageView imgInfo,
      @NonNull LinearLayout layoutNumber, @NonNull LinearLayout linearCodeAreaReg,
      @NonNull TextView txtCodeArea) {
    this.rootView = rootView;
    this.edtNumberPhone = edtNumberPhone;
    this.imgFlag = imgFlag;
    this.imgInfo = imgInfo;
    this.layoutNumber = layoutNumber;
    this.linearCodeAreaReg = linearCodeAreaReg;
    this.txtCodeArea = txtCodeArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is a separate addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_number_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order. The first null breaks out with id still set to that view's
    // id, so later views are not checked.
    missingId: {
      id = R.id.edtNumberPhone;
      EditText edtNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberPhone == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // The resource id is layout_number, while the field is named layoutNumber.
      id = R.id.layout_number;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.linearCodeAreaReg;
      LinearLayout linearCodeAreaReg = ViewBindings.findChildViewById(rootView, id);
      if (linearCodeAreaReg == null) {
        break missingId;
      }

      id = R.id.txtCodeArea;
      TextView txtCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeArea == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces after
      // missing-view checks.
      return new LayoutNumberPhoneBinding((ConstraintLayout) rootView, edtNumberPhone, imgFlag,
          imgInfo, layoutNumber, linearCodeAreaReg, txtCodeArea);
    }
    // Names only the first missing view, as package:id/name, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
