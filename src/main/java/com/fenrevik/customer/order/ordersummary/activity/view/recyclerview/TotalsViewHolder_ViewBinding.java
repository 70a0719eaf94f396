/*
 * Looks up the total TextView by id for a TotalsViewHolder and stores it in mTotal. It fails with
 * the field name if the view is missing or is not a TextView. unbind nulls the field and throws if
 * it is called a second time.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview;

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

    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalsViewHolder target = this.target;
    // target is nulled by the first unbind, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotal = null;
  }
}
