/*
 * Looks up the four views of a custom option row by id in the given root view and assigns them to
 * the holder's fields; unbind clears them again. Each lookup throws, with the field name in the
 * message, when the id is missing or the view has another class, so a layout change fails as soon
 * as the holder is bound.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomOptionViewHolder_ViewBinding implements Unbinder {
  private CustomOptionViewHolder target;

  @UiThread
  public CustomOptionViewHolder_ViewBinding(CustomOptionViewHolder target, View source) {
    this.target = target;

    target.imageViewOption = Utils.findRequiredViewAsType(source, R.id.imageViewOption, "field 'imageViewOption'", CircleImageView.class);
    target.checkOption = Utils.findRequiredViewAsType(source, R.id.checkOption, "field 'checkOption'", TextView.class);
    target.textViewOption = Utils.findRequiredViewAsType(source, R.id.textViewOption, "field 'textViewOption'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomOptionViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewOption = null;
    target.checkOption = null;
    target.textViewOption = null;
    target.textViewPrice = null;
  }
}
