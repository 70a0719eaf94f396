/*
 * Fills an option row holder's label and price fields from the row view and clears them on unbind.
 * Both lookups fail at construction if the row layout lacks either id or gives it a view that is
 * not a TextView. unbind throws on a second call, since the first call drops the target.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenrevik.customer.R;

/**
 * Binds OptionViewHolder's @BindView fields to the row's views (ButterKnife.bind finds this class by name).
 */
public class OptionViewHolder_ViewBinding implements Unbinder {
  private OptionViewHolder target;

  @UiThread
  public OptionViewHolder_ViewBinding(OptionViewHolder target, View source) {
    this.target = target;

    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mPrice = null;
  }
}
