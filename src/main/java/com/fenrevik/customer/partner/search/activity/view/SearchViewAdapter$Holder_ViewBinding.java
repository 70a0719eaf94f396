/*
 * Connects a SearchViewAdapter.Holder's label field to the row view with id name and clears it on
 * unbind. A missing or wrongly typed view makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package com.fenrevik.customer.partner.search.activity.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class SearchViewAdapter$Holder_ViewBinding implements Unbinder {
    private SearchViewAdapter.Holder target;

    @UiThread
    public SearchViewAdapter$Holder_ViewBinding(SearchViewAdapter.Holder target, View source) {
        this.target = target;

        target.text_view_label = Utils.findRequiredViewAsType(source, R.id.name, "field 'text_view_label'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchViewAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_view_label = null;
    }
}
