/*
 * Puts the card row's title text and card image into the holder when built. On unbind it nulls
 * both fields, so the holder no longer refers to the row's views.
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
 * Binds DisclousureCardViewHolder's @BindView fields to the row's views (ButterKnife.bind finds this class by name).
 */
public class DisclousureCardViewHolder_ViewBinding implements Unbinder {
  private DisclousureCardViewHolder target;

  @UiThread
  public DisclousureCardViewHolder_ViewBinding(DisclousureCardViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // image_card must be an ImageView with the id image_card in the row layout. Otherwise
    // construction fails with an exception that names the field.
    target.image_card = Utils.findRequiredViewAsType(source, R.id.image_card, "field 'image_card'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisclousureCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind hits the null check above and
    // throws.
    this.target = null;

    target.mTitle = null;
    target.image_card = null;
  }
}
