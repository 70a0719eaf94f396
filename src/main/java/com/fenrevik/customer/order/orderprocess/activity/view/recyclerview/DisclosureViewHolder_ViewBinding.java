/*
 * Binds three views of the order-process disclosure row into the holder when built: its title, its
 * container and its blur layout. Unbind nulls all three, so the holder stops referring to the
 * row's views.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenrevik.customer.R;

/**
 * Binds DisclosureViewHolder's @BindView fields to the row's views (ButterKnife.bind finds this class by name).
 */
public class DisclosureViewHolder_ViewBinding implements Unbinder {
  private DisclosureViewHolder target;

  @UiThread
  public DisclosureViewHolder_ViewBinding(DisclosureViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Both containers must be RelativeLayouts in the row layout. Changing either to another layout
    // type fails the type check, and the constructor throws.
    target.relativeContainer = Utils.findRequiredViewAsType(source, R.id.relativeContainer, "field 'relativeContainer'", RelativeLayout.class);
    target.relativeBlur = Utils.findRequiredViewAsType(source, R.id.relativeBlur, "field 'relativeBlur'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisclosureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.mTitle = null;
    target.relativeContainer = null;
    target.relativeBlur = null;
  }
}
