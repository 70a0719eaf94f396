/*
 * Binds the required cancel Button of a CancelViewHolder into mCancelBtn, and the lookup throws if
 * the id is absent or the view is not a Button. unbind clears that field, and a second unbind
 * throws because target is already null.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class CancelViewHolder_ViewBinding implements Unbinder {
  private CancelViewHolder target;

  @UiThread
  public CancelViewHolder_ViewBinding(CancelViewHolder target, View source) {
    this.target = target;

    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelBtn = null;
  }
}
