/*
 * Fills six view fields of the order-history item row when built: image, quantity, name, price,
 * detail and options button. Unbind nulls the same six. The row passed in must come from a layout
 * that carries every one of these ids as the expected view type.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenrevik.customer.R;

/**
 * Binds ItemDetailViewHolder's @BindView fields to the row's views (ButterKnife.bind finds this class by name).
 */
public class ItemDetailViewHolder_ViewBinding implements Unbinder {
  private ItemDetailViewHolder target;

  @UiThread
  public ItemDetailViewHolder_ViewBinding(ItemDetailViewHolder target, View source) {
    this.target = target;

    // The field img is looked up under R.id.img_summary, not under an id matching its name.
    // Renaming that layout id means changing this lookup.
    target.img = Utils.findRequiredViewAsType(source, R.id.img_summary, "field 'img'", ImageView.class);
    target.mQty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'mQty'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
    // optionsButton is read from R.id.row_option_btn and must be an ImageView, or the constructor
    // throws.
    target.optionsButton = Utils.findRequiredViewAsType(source, R.id.row_option_btn, "field 'optionsButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailViewHolder target = this.target;
    // unbind may run only once per binding; a second call throws at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.mQty = null;
    target.mName = null;
    target.mPrice = null;
    target.mDetail = null;
    target.optionsButton = null;
  }
}
