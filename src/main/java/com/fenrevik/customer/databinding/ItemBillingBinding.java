/*
 * Gives typed access to the item_billing layout under a RelativeLayout root: a checkbox, a switch,
 * a selection image, a label, an inner ConstraintLayout and an inner RelativeLayout named
 * relativeBlur. inflate creates the tree and always hands the layout's root to bind. bind resolves
 * the six children by id in declaration order and throws NullPointerException naming the first id
 * that is missing. Nothing is cached between calls; each bind searches the tree anew.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxBill;

  @NonNull
  public final ConstraintLayout cslyRegBill;

  @NonNull
  public final ImageView imgSelectBill;

  @NonNull
  public final RelativeLayout relativeBlur;

  @NonNull
  public final SwitchCompat switchBill;

  @NonNull
  public final TextView textViewBillLabel;

  /**
   * Private, so instances come only from bind, which has already checked that no view is null.
   */
  private ItemBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkBoxBill, @NonNull ConstraintLayout cslyRegBill,
      @NonNull ImageView imgSelectBill, @NonNull RelativeLayout relativeBlur,
      @NonNull SwitchCompat switchBill, @NonNull TextView textViewBillLabel) {
    this.rootView = rootView;
    this.checkBoxBill = checkBoxBill;
    this.cslyRegBill = cslyRegBill;
    this.imgSelectBill = imgSelectBill;
    this.relativeBlur = relativeBlur;
    this.switchBill = switchBill;
    this.textViewBillLabel = textViewBillLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflating, so bind gets the layout root and not
    // the container.
    View root = inflater.inflate(R.layout.item_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any null result breaks to the throw below; the return is reached only when all six views are
    // present.
    missingId: {
      id = R.id.checkBoxBill;
      AppCompatCheckBox checkBoxBill = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBill == null) {
        break missingId;
      }

      id = R.id.cslyRegBill;
      ConstraintLayout cslyRegBill = ViewBindings.findChildViewById(rootView, id);
      if (cslyRegBill == null) {
        break missingId;
      }

      // Ids here mix styles, as with img_select_bill and switch_bill, and each must match the
      // layout exactly or bind throws at that step.
      id = R.id.img_select_bill;
      ImageView imgSelectBill = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectBill == null) {
        break missingId;
      }

      id = R.id.relativeBlur;
      // The search covers only descendants of the root, so relativeBlur is a different view from
      // rootView even though both are RelativeLayouts.
      RelativeLayout relativeBlur = ViewBindings.findChildViewById(rootView, id);
      if (relativeBlur == null) {
        break missingId;
      }

      id = R.id.switch_bill;
      // A view with this id but of another type fails at the generic assignment with
      // ClassCastException, not with the missing-view error.
      SwitchCompat switchBill = ViewBindings.findChildViewById(rootView, id);
      if (switchBill == null) {
        break missingId;
      }

      id = R.id.textViewBillLabel;
      TextView textViewBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillLabel == null) {
        break missingId;
      }

      return new ItemBillingBinding((RelativeLayout) rootView, checkBoxBill, cslyRegBill,
          imgSelectBill, relativeBlur, switchBill, textViewBillLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
