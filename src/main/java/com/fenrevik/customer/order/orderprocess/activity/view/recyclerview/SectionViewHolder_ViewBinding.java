/*
 * Binds the section header's title TextView into the holder when built, and releases it on unbind.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenrevik.customer.R;

/**
 * Binds SectionViewHolder's @BindView fields to the row's views (ButterKnife.bind finds this class by name).
 */
public class SectionViewHolder_ViewBinding implements Unbinder {
  private SectionViewHolder target;

  @UiThread
  public SectionViewHolder_ViewBinding(SectionViewHolder target, View source) {
    this.target = target;

    // Throws if the header layout lacks R.id.title or that view is not a TextView, naming mTitle
    // in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionViewHolder target = this.target;
    // A repeated unbind throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
