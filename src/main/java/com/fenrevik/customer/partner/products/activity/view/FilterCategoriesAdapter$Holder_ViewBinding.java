/*
 * Finds the holder's category text view inside the item view and stores it on the holder, then
 * clears it on unbind so the holder drops that view.
 */
package com.fenrevik.customer.partner.products.activity.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class FilterCategoriesAdapter$Holder_ViewBinding implements Unbinder {
    private FilterCategoriesAdapter.Holder target;

    @UiThread
    public FilterCategoriesAdapter$Holder_ViewBinding(FilterCategoriesAdapter.Holder target, View source) {
        this.target = target;
        // Throws if the item has no view with this id or the view is not a TextView; the quoted
        // name is used only in that error message.
        target.category = Utils.findRequiredViewAsType(source, R.id.item_cat,
                "field 'category'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FilterCategoriesAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.category = null;
    }
}
