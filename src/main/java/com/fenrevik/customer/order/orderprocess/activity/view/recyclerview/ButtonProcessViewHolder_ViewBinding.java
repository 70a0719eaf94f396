/*
 * Finds the process-order button by id in the row's root view and stores it in
 * ButtonProcessViewHolder's field. The lookup throws if the id is missing or the view is not a
 * Button, and unbind clears the field once.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class ButtonProcessViewHolder_ViewBinding implements Unbinder {
  private ButtonProcessViewHolder target;

  @UiThread
  public ButtonProcessViewHolder_ViewBinding(ButtonProcessViewHolder target, View source) {
    this.target = target;

    target.mProcessBtn = Utils.findRequiredViewAsType(source, R.id.processOrderBtn, "field 'mProcessBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtonProcessViewHolder target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProcessBtn = null;
  }
}
