/*
 * Connects an InstructionsViewHolder's EditText and blur overlay to its row by id. Either view
 * missing, or of the wrong type, fails in the constructor. unbind nulls both fields and the holder
 * reference.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class InstructionsViewHolder_ViewBinding implements Unbinder {

    private InstructionsViewHolder target;

    @UiThread
    public InstructionsViewHolder_ViewBinding(InstructionsViewHolder target, View source) {
        this.target = target;

        target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", EditText.class);
        target.relativeBlur = Utils.findRequiredViewAsType(source, R.id.relativeBlur, "field 'relativeBlur'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InstructionsViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.instructions = null;
        target.relativeBlur = null;
    }
}
