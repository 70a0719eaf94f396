/*
 * Looks up the five views of a product row without a picture and stores them in the holder's
 * fields, clearing them again on unbind. Unlike the picture row, this row also needs a divider
 * view and has no container or image.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenrevik.customer.R;

/**
 * Binds ProductViewHolder's @BindView fields to the row's views (ButterKnife.bind finds this class by name).
 */
public class ProductViewHolder_ViewBinding implements Unbinder {
  private ProductViewHolder target;

  @UiThread
  public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
    this.target = target;

    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewOriginalPrice = Utils.findRequiredViewAsType(source, R.id.textViewOriginalPrice, "field 'textViewOriginalPrice'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    // The divider is typed as a plain View, so any widget under this id passes the type check.
    target.viewDivider = Utils.findRequiredViewAsType(source, R.id.viewDivider, "field 'viewDivider'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat unbind fails at the check rather than clearing the fields twice.
    this.target = null;

    target.textViewName = null;
    target.textViewPrice = null;
    target.textViewOriginalPrice = null;
    target.textViewDescription = null;
    target.viewDivider = null;
  }
}
