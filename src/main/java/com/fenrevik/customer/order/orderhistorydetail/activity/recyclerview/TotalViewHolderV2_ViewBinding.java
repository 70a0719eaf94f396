/*
 * Wires the total amount and its label of a TotalViewHolderV2 by id, and nulls both when unbound.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class TotalViewHolderV2_ViewBinding implements Unbinder {
  private TotalViewHolderV2 target;

  @UiThread
  public TotalViewHolderV2_ViewBinding(TotalViewHolderV2 target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not a TextView.
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.label_total = Utils.findRequiredViewAsType(source, R.id.label_total, "field 'label_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalViewHolderV2 target = this.target;
    // target is cleared first, so a repeated unbind reaches the throw above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotal = null;
    target.label_total = null;
  }
}
