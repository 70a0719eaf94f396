/*
 * Binds and releases the single add-product view of an AddViewHolder. The constructor finds the
 * required ConstraintLayout under source and stores it in mAddBtn, and unbind clears it.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class AddViewHolder_ViewBinding implements Unbinder {
  private AddViewHolder target;

  @UiThread
  public AddViewHolder_ViewBinding(AddViewHolder target, View source) {
    this.target = target;

    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.constraintLayoutAddProduct, "field 'mAddBtn'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view, so a repeated unbind fails on the null check above.
    this.target = null;

    target.mAddBtn = null;
  }
}
