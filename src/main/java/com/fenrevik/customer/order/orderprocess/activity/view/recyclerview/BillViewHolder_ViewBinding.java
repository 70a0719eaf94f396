/*
 * Looks up every view of the billing row by id and assigns it to BillViewHolder's package-visible
 * fields; this is the class ButterKnife.bind(this, itemView) resolves for that holder. The
 * constructor needs the row's root view, and each lookup throws with the field name in its message
 * if an id is missing or the view has a different class. unbind clears the holder's fields and
 * works only once.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class BillViewHolder_ViewBinding implements Unbinder {
  private BillViewHolder target;

  @UiThread
  public BillViewHolder_ViewBinding(BillViewHolder target, View source) {
    this.target = target;

    // The layout must contain every id listed here, checkBoxBill included, or construction throws.
    target.checkBoxBill = Utils.findRequiredViewAsType(source, R.id.checkBoxBill, "field 'checkBoxBill'", AppCompatCheckBox.class);
    target.relativeBillData = Utils.findRequiredViewAsType(source, R.id.relativeBillData, "field 'relativeBillData'", RelativeLayout.class);
    target.textViewBillLabel = Utils.findRequiredViewAsType(source, R.id.textViewBillLabel, "field 'textViewBillLabel'", TextView.class);
    target.textViewBillEmail = Utils.findRequiredViewAsType(source, R.id.textViewBillEmail, "field 'textViewBillEmail'", TextView.class);
    target.textViewBillName = Utils.findRequiredViewAsType(source, R.id.textViewBillName, "field 'textViewBillName'", TextView.class);
    target.textViewBillNit = Utils.findRequiredViewAsType(source, R.id.textViewBillNit, "field 'textViewBillNit'", TextView.class);
    target.textViewBillAddress = Utils.findRequiredViewAsType(source, R.id.textViewBillAddress, "field 'textViewBillAddress'", TextView.class);
    target.relativeBlur = Utils.findRequiredViewAsType(source, R.id.relativeBlur, "field 'relativeBlur'", RelativeLayout.class);
    target.cslyRegBill = Utils.findRequiredViewAsType(source, R.id.cslyRegBill, "field 'cslyRegBill'", ConstraintLayout.class);
    target.switch_bill = Utils.findRequiredViewAsType(source, R.id.switch_bill, "field 'switch_bill'", SwitchCompat.class);
    // The field name differs from the id, and the quoted string names the field, not the id.
    target.select_bill = Utils.findRequiredViewAsType(source, R.id.img_select_bill, "field 'select_bill'", ImageView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    BillViewHolder target = this.target;
    // The first call has already set target to null, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a bindItem call on the holder would dereference null fields.
    target.checkBoxBill = null;
    target.relativeBillData = null;
    target.textViewBillLabel = null;
    target.textViewBillEmail = null;
    target.textViewBillName = null;
    target.textViewBillNit = null;
    target.textViewBillAddress = null;
    target.relativeBlur = null;
    target.cslyRegBill = null;
    target.switch_bill = null;
    target.select_bill = null;

  }
}
