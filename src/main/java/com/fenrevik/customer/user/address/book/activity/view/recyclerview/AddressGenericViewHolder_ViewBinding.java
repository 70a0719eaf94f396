/*
 * Assigns the holder's single TextView field from its row view and clears that field again on
 * unbind.
 */
package com.fenrevik.customer.user.address.book.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class AddressGenericViewHolder_ViewBinding implements Unbinder {
  private AddressGenericViewHolder target;

  @UiThread
  public AddressGenericViewHolder_ViewBinding(AddressGenericViewHolder target, View source) {
    this.target = target;

    // Utils throws here if add_address_btn is absent from source or is not a TextView.
    target.mAddAddressBtn = Utils.findRequiredViewAsType(source, R.id.add_address_btn, "field 'mAddAddressBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressGenericViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddAddressBtn = null;
  }
}
