/*
 * Binds a TotalViewHolderV2's mTotal field to the total view in its row, and fails in the
 * constructor if that view is missing or is not a TextView. unbind clears the field and the holder
 * reference.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class TotalViewHolderV2_ViewBinding implements Unbinder {
    private TotalViewHolderV2 target;

    @UiThread
    public TotalViewHolderV2_ViewBinding(TotalViewHolderV2 target, View source) {
        this.target = target;

        target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TotalViewHolderV2 target = this.target;
        // A repeated unbind throws, because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTotal = null;
    }
}
