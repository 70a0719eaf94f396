/*
 * Connects a DetailTotalViewHolder to its two text views, the label and the amount, and releases
 * them. Each lookup throws if the id is missing or the view is not a TextView. unbind nulls both
 * fields and throws if the binding was already cleared.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class DetailTotalViewHolder_ViewBinding implements Unbinder {
  private DetailTotalViewHolder target;

  @UiThread
  public DetailTotalViewHolder_ViewBinding(DetailTotalViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.name_detail, "field 'label'", TextView.class);
    target.cant = Utils.findRequiredViewAsType(source, R.id.cant_detail, "field 'cant'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTotalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.cant = null;
  }
}
