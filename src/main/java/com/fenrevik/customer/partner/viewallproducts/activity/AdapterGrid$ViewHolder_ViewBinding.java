/*
 * Binds and releases the child views of one AdapterGrid.ViewHolder. The constructor looks up each
 * cell view in the source view by its resource id and assigns it to the matching holder field.
 * unbind sets every one of those fields back to null. Both sides list the same eleven fields, so a
 * field added to the holder needs a line in each.
 */
package com.fenrevik.customer.partner.viewallproducts.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class AdapterGrid$ViewHolder_ViewBinding implements Unbinder {
  private AdapterGrid.ViewHolder target;

  @UiThread
  public AdapterGrid$ViewHolder_ViewBinding(AdapterGrid.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type; the quoted text is only that description.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_grid, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price_grid, "field 'price'", TextView.class);
    target.capacity = Utils.findRequiredViewAsType(source, R.id.capacity_grid, "field 'capacity'", TextView.class);
    target.indicator_product = Utils.findRequiredViewAsType(source, R.id.indicator_product, "field 'indicator_product'", TextView.class);
    target.textViewOriginalPrice = Utils.findRequiredViewAsType(source, R.id.textViewOriginalPrice, "field 'textViewOriginalPrice'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image_grid, "field 'image'", ImageView.class);
    target.add_product = Utils.findRequiredViewAsType(source, R.id.add_product, "field 'add_product'", ImageView.class);
    target.overview = Utils.findRequiredViewAsType(source, R.id.placeholder_disabled, "field 'overview'", TextView.class);
    target.container_grid_cell = Utils.findRequiredViewAsType(source, R.id.container_grid_cell, "field 'container_grid_cell'", FrameLayout.class);
    target.textViewRestriction = Utils.findRequiredViewAsType(source, R.id.textViewRestriction, "field 'textViewRestriction'", TextView.class);
    // pivote is bound as a plain View, so no type cast is checked.
    target.pivote = Utils.findRequiredView(source, R.id.pivot, "field 'pivote'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterGrid.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
    target.capacity = null;
    target.indicator_product = null;
    target.textViewOriginalPrice = null;
    target.image = null;
    target.add_product = null;
    target.overview = null;
    target.container_grid_cell = null;
    target.textViewRestriction = null;
    target.pivote = null;
  }
}
