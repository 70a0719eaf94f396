/*
 * Fills a DisclousureCardViewHolder's four view fields (payment container, title, card image and
 * blur overlay) from its row by id. A missing view, or one of the wrong type, fails in the
 * constructor. unbind clears all four fields and the holder reference.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class DisclousureCardViewHolder_ViewBinding implements Unbinder {

    private DisclousureCardViewHolder target;

    @UiThread
    public DisclousureCardViewHolder_ViewBinding(DisclousureCardViewHolder target, View source) {
        this.target = target;
        // Each lookup names its field in the message text, so a failure says which view could not
        // be found or cast.
        target.relativePaymentType = Utils.findRequiredViewAsType(source, R.id.relativePaymentType, "field 'relativePaymentType'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.image_card = Utils.findRequiredViewAsType(source, R.id.image_card, "field 'image_card'", ImageView.class);
        target.relativeBlur = Utils.findRequiredViewAsType(source, R.id.relativeBlur, "field 'relativeBlur'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisclousureCardViewHolder target = this.target;
        // A repeated unbind finds target already null and throws, so each binding is released once
        // only.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.relativePaymentType = null;
        target.mTitle = null;
        target.image_card = null;
        target.relativeBlur = null;
    }
}
