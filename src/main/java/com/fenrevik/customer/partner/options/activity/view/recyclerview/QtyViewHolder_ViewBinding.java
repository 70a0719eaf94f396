/*
 * Connects a QtyViewHolder's five view fields to the views inside its item layout and lets them be
 * released later. The constructor looks up each id in the source view and assigns it with the
 * expected type; unbind clears the same fields and can run only once per binding.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class QtyViewHolder_ViewBinding implements Unbinder {
    private QtyViewHolder target;

    @UiThread
    public QtyViewHolder_ViewBinding(QtyViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field when the id is missing or
        // the view is of another type.
        target.mNote = Utils.findRequiredViewAsType(source, R.id.note, "field 'mNote'", EditText.class);
        target.mQty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'mQty'", TextView.class);
        target.textViewTotal = Utils.findRequiredViewAsType(source, R.id.textViewTotal, "field 'textViewTotal'", TextView.class);
        target.mMinus = Utils.findRequiredViewAsType(source, R.id.text_view_minus, "field 'mMinus'", ImageView.class);
        target.mPlus = Utils.findRequiredViewAsType(source, R.id.text_view_plus, "field 'mPlus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QtyViewHolder target = this.target;
        // The target reference is dropped before the fields, so a second unbind throws instead of
        // clearing an already detached holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNote = null;
        target.mQty = null;
        target.textViewTotal = null;
        target.mMinus = null;
        target.mPlus = null;
    }
}
