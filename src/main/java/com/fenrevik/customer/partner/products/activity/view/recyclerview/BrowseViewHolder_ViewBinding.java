/*
 * Fills BrowseViewHolder's root_browse field with the LinearLayout found by id in the source view,
 * and unbind sets it back to null.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class BrowseViewHolder_ViewBinding implements Unbinder {
  private BrowseViewHolder target;

  @UiThread
  public BrowseViewHolder_ViewBinding(BrowseViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a LinearLayout.
    target.root_browse = Utils.findRequiredViewAsType(source, R.id.root_browse, "field 'root_browse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseViewHolder target = this.target;
    // Nulling target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_browse = null;
  }
}
