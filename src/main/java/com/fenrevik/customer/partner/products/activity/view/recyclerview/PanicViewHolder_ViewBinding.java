/*
 * Binds PanicViewHolder's banner layout and its text view by id from the item view, and unbind
 * nulls both fields.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class PanicViewHolder_ViewBinding implements Unbinder {
  private PanicViewHolder target;

  @UiThread
  public PanicViewHolder_ViewBinding(PanicViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so after a successful
    // bind both fields are non-null.
    target.panic_mode_layout = Utils.findRequiredViewAsType(source, R.id.panic_mode_layout, "field 'panic_mode_layout'", LinearLayout.class);
    target.textViewPanic = Utils.findRequiredViewAsType(source, R.id.textViewPanic, "field 'textViewPanic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanicViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panic_mode_layout = null;
    target.textViewPanic = null;
  }
}
