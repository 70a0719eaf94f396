/*
 * Fills the four view fields of an AddressViewHolder from its row view and nulls them on unbind.
 * It attaches no listeners, since the holder sets the row click itself.
 */
package com.fenrevik.customer.user.address.book.activity.view.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class AddressViewHolder_ViewBinding implements Unbinder {
  private AddressViewHolder target;

  @UiThread
  public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup throws through Utils if the id is missing under source or the view is of another
    // type.
    target.mIconType = Utils.findRequiredViewAsType(source, R.id.icon_type, "field 'mIconType'", ImageView.class);
    target.mIconCheck = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'mIconCheck'", ImageView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mTextType'", TextView.class);
    target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'mTextAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the guard above.
    this.target = null;

    target.mIconType = null;
    target.mIconCheck = null;
    target.mTextType = null;
    target.mTextAddress = null;
  }
}
