/*
 * Links a DetailTotalViewHolderV2 to its row views by id and later releases them. The constructor
 * looks up name_detail and cant_detail in the source view, and it throws if either view is missing
 * or has another type. unbind nulls both fields and drops the holder reference.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class DetailTotalViewHolderV2_ViewBinding implements Unbinder {

    private DetailTotalViewHolderV2 target;

    @UiThread
    public DetailTotalViewHolderV2_ViewBinding(DetailTotalViewHolderV2 target, View source) {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.name_detail, "field 'label'", TextView.class);
        target.cant = Utils.findRequiredViewAsType(source, R.id.cant_detail, "field 'cant'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailTotalViewHolderV2 target = this.target;
        // Once the first unbind has run, target is null, so a second call throws: each binding can
        // be released once only.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.label = null;
        target.cant = null;
    }
}
