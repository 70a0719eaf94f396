/*
 * Finds the promo-code text view by id in the row's root view and stores it in
 * CodesPromoViewHolder's field. The lookup throws if the id is missing or the view is not a
 * TextView, and unbind nulls the field once.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class CodesPromoViewHolder_ViewBinding implements Unbinder {
  private CodesPromoViewHolder target;

  @UiThread
  public CodesPromoViewHolder_ViewBinding(CodesPromoViewHolder target, View source) {
    this.target = target;

    // The field name differs from the id, so the quoted string names the field that failed.
    target.code_promo = Utils.findRequiredViewAsType(source, R.id.code_promotion, "field 'code_promo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodesPromoViewHolder target = this.target;
    // A repeat unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code_promo = null;
  }
}
