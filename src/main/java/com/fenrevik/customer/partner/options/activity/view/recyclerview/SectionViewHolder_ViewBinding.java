/*
 * Connects the two text views of a SectionViewHolder to its item layout by id and type, and
 * releases them again in unbind.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class SectionViewHolder_ViewBinding implements Unbinder {
    private SectionViewHolder target;

    @UiThread
    public SectionViewHolder_ViewBinding(SectionViewHolder target, View source) {
        this.target = target;

        // Both lookups fail with an exception naming the quoted field if the id is absent or the
        // view is not a TextView.
        target.mSectionLabel = Utils.findRequiredViewAsType(source, R.id.section_label, "field 'mSectionLabel'", TextView.class);
        target.mRequired = Utils.findRequiredViewAsType(source, R.id.required, "field 'mRequired'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SectionViewHolder target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSectionLabel = null;
        target.mRequired = null;
    }
}
