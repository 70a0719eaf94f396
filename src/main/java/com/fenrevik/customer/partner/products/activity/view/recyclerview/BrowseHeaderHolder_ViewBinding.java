/*
 * ButterKnife binding for BrowseHeaderHolder: the constructor looks up imageViewBrowseHeader in
 * the row view and stores it on the holder, and unbind clears that field.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;
import com.fenrevik.customer.partner.products.activity.view.CoverImageView;

public class BrowseHeaderHolder_ViewBinding implements Unbinder {
  private BrowseHeaderHolder target;

  @UiThread
  public BrowseHeaderHolder_ViewBinding(BrowseHeaderHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id, or if that view is not a CoverImageView.
    target.imageViewBrowseHeader = Utils.findRequiredViewAsType(source, R.id.imageViewBrowseHeader, "field 'imageViewBrowseHeader'", CoverImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHeaderHolder target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBrowseHeader = null;
  }
}
