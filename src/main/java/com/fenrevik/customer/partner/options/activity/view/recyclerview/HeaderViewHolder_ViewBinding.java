/*
 * Binds the nine header views by id from the row view into the holder's fields and clears them all
 * on unbind. Each required lookup throws, with the field name in its message, when a view is
 * missing or has an unexpected class, so the header layout must contain every id.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;
import com.fenrevik.customer.partner.options.activity.view.CoverImageView;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  @UiThread
  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    target.mExtraDesc = Utils.findRequiredViewAsType(source, R.id.extra_desc, "field 'mExtraDesc'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mPriceOriginal = Utils.findRequiredViewAsType(source, R.id.price_original, "field 'mPriceOriginal'", TextView.class);
    target.linearRestriction = Utils.findRequiredViewAsType(source, R.id.linearRestriction, "field 'linearRestriction'", LinearLayout.class);
    target.textViewMinimumAge = Utils.findRequiredViewAsType(source, R.id.textViewMinimumAge, "field 'textViewMinimumAge'", TextView.class);
    target.textViewRestrictionMessage = Utils.findRequiredViewAsType(source, R.id.textViewRestrictionMessage, "field 'textViewRestrictionMessage'", TextView.class);
    // The header_image view must be a CoverImageView or a subclass of it, since that is the type
    // the holder passes to Glide.
    target.img = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'img'", CoverImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderViewHolder target = this.target;
    // target is nulled before the fields are cleared, so calling unbind a second time throws
    // rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mDesc = null;
    target.mExtraDesc = null;
    target.mPrice = null;
    target.mPriceOriginal = null;
    target.linearRestriction = null;
    target.textViewMinimumAge = null;
    target.textViewRestrictionMessage = null;
    target.img = null;
  }
}
