/*
 * ButterKnife binding for BrowseViewHolder2: the constructor finds root_browse in the row and
 * stores it on the holder, and unbind clears it.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class BrowseViewHolder2_ViewBinding implements Unbinder {
  private BrowseViewHolder2 target;

  @UiThread
  public BrowseViewHolder2_ViewBinding(BrowseViewHolder2 target, View source) {
    this.target = target;

    // Throws if the row lacks root_browse, or if that view is not a LinearLayout.
    target.root_browse = Utils.findRequiredViewAsType(source, R.id.root_browse, "field 'root_browse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseViewHolder2 target = this.target;
    // Only one unbind is allowed; target is cleared next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_browse = null;
  }
}
