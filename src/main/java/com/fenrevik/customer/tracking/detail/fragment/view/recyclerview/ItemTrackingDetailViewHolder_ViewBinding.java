/*
 * Connects the tracking-detail row holder's four TextView fields to views found by id in the row,
 * and nulls them again on unbind. The binding keeps its target only between the constructor and
 * unbind.
 */
package com.fenrevik.customer.tracking.detail.fragment.view.recyclerview;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenrevik.customer.R;

/**
 * Binds ItemTrackingDetailViewHolder's @BindView fields to the row's views (ButterKnife.bind finds this class by name).
 */
public class ItemTrackingDetailViewHolder_ViewBinding implements Unbinder {
  private ItemTrackingDetailViewHolder target;

  @UiThread
  public ItemTrackingDetailViewHolder_ViewBinding(ItemTrackingDetailViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and names
    // the field in the message.
    target.mQty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'mQty'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTrackingDetailViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released while the holder object lives on.
    target.mQty = null;
    target.mName = null;
    target.mPrice = null;
    target.mDetail = null;
  }
}
