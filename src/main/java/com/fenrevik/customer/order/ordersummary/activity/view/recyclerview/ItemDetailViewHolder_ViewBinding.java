/*
 * Binds seven views of an order item row to the fields of an ItemDetailViewHolder, and clears them
 * again. The constructor looks up each view by id and casts it to the field's type. It fails with
 * the quoted field name if a view is missing or has another type. unbind nulls the same seven
 * fields and may run only once per binding.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class ItemDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards is how the binding knows it has already been cleared.
   */
  private ItemDetailViewHolder target;

  @UiThread
  public ItemDetailViewHolder_ViewBinding(ItemDetailViewHolder target, View source) {
    this.target = target;

    target.mQty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'mQty'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img_summary, "field 'img'", ImageView.class);
    target.mRowOptionMenu = Utils.findRequiredViewAsType(source, R.id.row_option_btn, "field 'mRowOptionMenu'", ImageView.class);
    target.mCardItemProduct = Utils.findRequiredViewAsType(source, R.id.cardItemProduct, "field 'mCardItemProduct'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailViewHolder target = this.target;
    // A second unbind call throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQty = null;
    target.mName = null;
    target.mDetail = null;
    target.mPrice = null;
    target.img = null;
    target.mRowOptionMenu = null;
    target.mCardItemProduct = null;
  }
}
