/*
 * Binds five views of the order-summary item row into the holder: quantity, name, detail, price
 * and the options menu. Unbind nulls the same five. Unlike the order-process item row, this
 * binding reads no image view, so the row layout needs no R.id.img_summary.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenrevik.customer.R;

/**
 * Binds ItemDetailViewHolderNonSelectable's @BindView fields to the row's views (ButterKnife.bind finds this class by name).
 */
public class ItemDetailViewHolderNonSelectable_ViewBinding implements Unbinder {
  private ItemDetailViewHolderNonSelectable target;

  @UiThread
  public ItemDetailViewHolderNonSelectable_ViewBinding(ItemDetailViewHolderNonSelectable target, View source) {
    this.target = target;

    target.mQty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'mQty'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    // The options menu is looked up under R.id.row_option_btn and must be an ImageView. A missing
    // id or a different view type makes the constructor throw.
    target.mRowOptionMenu = Utils.findRequiredViewAsType(source, R.id.row_option_btn, "field 'mRowOptionMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailViewHolderNonSelectable target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.mQty = null;
    target.mName = null;
    target.mDetail = null;
    target.mPrice = null;
    target.mRowOptionMenu = null;
  }
}
