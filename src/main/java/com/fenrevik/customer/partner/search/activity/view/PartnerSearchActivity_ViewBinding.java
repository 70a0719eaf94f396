/*
 * Connects the annotated fields of PartnerSearchActivity to views in its layout and routes clicks
 * on the back button and the floating button to onViewClicked. The constructor performs each
 * lookup once; unbind clears the fields and removes both click listeners. Each lookup throws an
 * exception that names the field if the view is missing or has another type.
 */
package com.fenrevik.customer.partner.search.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrevik.customer.R;

public class PartnerSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PartnerSearchActivity target;

    /**
     * backBtnView and fabView are kept only so that unbind can remove their click listeners.
     */
    private View backBtnView;

    private View fabView;

    @UiThread
    public PartnerSearchActivity_ViewBinding(PartnerSearchActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartnerSearchActivity_ViewBinding(final PartnerSearchActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.radioTag = Utils.findRequiredViewAsType(source, R.id.radio_tag, "field 'radioTag'", RadioButton.class);
        target.radioCommerce = Utils.findRequiredViewAsType(source, R.id.radio_commerce, "field 'radioCommerce'", RadioButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_message, "field 'textViewMessage'", TextView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // The back button is first found as a plain View so that one lookup serves both the field
        // cast and the click listener; the error text names both uses.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
        backBtnView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contentSearchMain = Utils.findRequiredViewAsType(source, R.id.content_search_main, "field 'contentSearchMain'", LinearLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnerSearchActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.radioTag = null;
        target.radioCommerce = null;
        target.recyclerView = null;
        target.textViewMessage = null;
        target.editSearch = null;
        target.progressBar = null;
        target.backBtn = null;
        target.fab = null;
        target.contentSearchMain = null;
        target.coordinatorLayout = null;

        // Removing the listeners stops the two views from holding a reference to the activity
        // through their click handlers.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
