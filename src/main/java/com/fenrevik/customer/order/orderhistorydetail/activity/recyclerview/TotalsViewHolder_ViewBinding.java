/*
 * Wires the single total TextView of a TotalsViewHolder by id and nulls it when unbound.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class TotalsViewHolder_ViewBinding implements Unbinder {
  private TotalsViewHolder target;

  @UiThread
  public TotalsViewHolder_ViewBinding(TotalsViewHolder target, View source) {
    this.target = target;

    // Throws if the total id is missing from source or is not a TextView.
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalsViewHolder target = this.target;
    // Calling unbind after it has already run throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotal = null;
  }
}
