/*
 * Looks up the six views of a product row that shows a picture and stores them in the holder's
 * fields, then clears those fields on unbind. Each lookup fails at once if the row layout lacks
 * the id or the view found has another type. unbind may run only once, because the first call
 * drops the target.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds ProductViewHolderImage's @BindView fields to the row's views (ButterKnife.bind finds this class by name).
 */
public class ProductViewHolderImage_ViewBinding implements Unbinder {
  private ProductViewHolderImage target;

  @UiThread
  public ProductViewHolderImage_ViewBinding(ProductViewHolderImage target, View source) {
    this.target = target;

    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linearContent, "field 'linearContent'", LinearLayout.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewOriginalPrice = Utils.findRequiredViewAsType(source, R.id.textViewOriginalPrice, "field 'textViewOriginalPrice'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    // The type is checked, so a layout that puts a plain ImageView under this id fails here.
    target.imageViewProduct = Utils.findRequiredViewAsType(source, R.id.imageViewProduct, "field 'imageViewProduct'", ShapeableImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductViewHolderImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a second unbind throws at the check above instead
    // of running again.
    this.target = null;

    target.linearContent = null;
    target.textViewName = null;
    target.textViewOriginalPrice = null;
    target.textViewPrice = null;
    target.textViewDescription = null;
    target.imageViewProduct = null;
  }
}
