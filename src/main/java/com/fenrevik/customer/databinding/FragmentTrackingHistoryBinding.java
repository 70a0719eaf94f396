/*
 * Holds typed references to the tracking-history layout's views, found by id under a root
 * LinearLayout. inflate builds the view tree and hands it to bind. bind finds each required child,
 * wraps the three included layouts in their own bindings, and returns one object holding all the
 * references. The first id not found stops the search and throws a NullPointerException that names
 * it. The root view is also stored as trackingHistoryContainer, so both fields point to the same
 * view.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

/**
 * Implements ViewBinding, so getRoot exposes the layout's top view to whatever hosts it.
 */
public final class FragmentTrackingHistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding over the included layout with id emptyViewOrders, created by that binding's own bind
     * call.
     */
    @NonNull
    public final EmptyViewActiveOrdersBinding emptyViewOrders;

    @NonNull
    public final ImageButton imageButtonCalendar;

    /**
     * Binding over the included layout with id includeHistoryOrders.
     */
    @NonNull
    public final EmptyViewHistoryOrdersBinding includeHistoryOrders;

    /**
     * Binding over the included layout with id includePanel.
     */
    @NonNull
    public final PanelSlideUpPickDateBinding includePanel;

    @NonNull
    public final LinearLayout linearOrdersActive;

    @NonNull
    public final LinearLayout llActiveHistory;

    @NonNull
    public final ProgressBar progressBarActiveOrders;

    @NonNull
    public final ProgressBar progressBarHistoryOrders;

    @NonNull
    public final RecyclerView recycleViewActiveOrders;

    @NonNull
    public final RecyclerView recycleViewHistoryOrders;

    @NonNull
    public final RelativeLayout relativeActiveOrdersTab;

    @NonNull
    public final RelativeLayout relativeHistoryOrdersTab;

    /**
     * Panel layout from the slidinguppanel library.
     */
    @NonNull
    public final SlidingUpPanelLayout slidingLayoutHistory;

    @NonNull
    public final TextView textViewLabelActive;

    @NonNull
    public final TextView textViewLabelHistory;

    /**
     * The same object as rootView. bind fills it with a cast of the root rather than an id lookup.
     */
    @NonNull
    public final LinearLayout trackingHistoryContainer;

    @NonNull
    public final View viewLineActive;

    @NonNull
    public final View viewLineHistory;

    /**
     * Private, so instances come only from bind, after every view lookup has returned non-null.
     */
    private FragmentTrackingHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyViewActiveOrdersBinding emptyViewOrders,
            @NonNull ImageButton imageButtonCalendar,
            @NonNull EmptyViewHistoryOrdersBinding includeHistoryOrders,
            @NonNull PanelSlideUpPickDateBinding includePanel,
            @NonNull LinearLayout linearOrdersActive, @NonNull LinearLayout llActiveHistory,
            @NonNull ProgressBar progressBarActiveOrders,
            @NonNull ProgressBar progressBarHistoryOrders,
            @NonNull RecyclerView recycleViewActiveOrders,
            @NonNull RecyclerView recycleViewHistoryOrders,
            @NonNull RelativeLayout relativeActiveOrdersTab,
            @NonNull RelativeLayout relativeHistoryOrdersTab,
            @NonNull SlidingUpPanelLayout slidingLayoutHistory,
            @NonNull TextView textViewLabelActive, @NonNull TextView textViewLabelHistory,
            @NonNull LinearLayout trackingHistoryContainer, @NonNull View viewLineActive,
            @NonNull View viewLineHistory) {
        this.rootView = rootView;
        this.emptyViewOrders = emptyViewOrders;
        this.imageButtonCalendar = imageButtonCalendar;
        this.includeHistoryOrders = includeHistoryOrders;
        this.includePanel = includePanel;
        this.linearOrdersActive = linearOrdersActive;
        this.llActiveHistory = llActiveHistory;
        this.progressBarActiveOrders = progressBarActiveOrders;
        this.progressBarHistoryOrders = progressBarHistoryOrders;
        this.recycleViewActiveOrders = recycleViewActiveOrders;
        this.recycleViewHistoryOrders = recycleViewHistoryOrders;
        this.relativeActiveOrdersTab = relativeActiveOrdersTab;
        this.relativeHistoryOrdersTab = relativeHistoryOrdersTab;
        this.slidingLayoutHistory = slidingLayoutHistory;
        this.textViewLabelActive = textViewLabelActive;
        this.textViewLabelHistory = textViewLabelHistory;
        this.trackingHistoryContainer = trackingHistoryContainer;
        this.viewLineActive = viewLineActive;
        this.viewLineHistory = viewLineHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrackingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand when asked. That way the
        // call returns the layout's own root rather than the parent, and bind receives the right
        // view.
        View root = inflater.inflate(R.layout.fragment_tracking_history, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrackingHistoryBinding bind(@NonNull View rootView) {
        // id is written before each lookup, so when a lookup fails it still holds the missing
        // view's id for the message after the block.
        int id;
        // Labeled block: break missingId jumps past the return to the error path. The block cannot
        // end any other way, because its last statement is a return.
        missingId: {
            id = R.id.emptyViewOrders;
            // Each include is found as a plain View and then bound, so a missing include is
            // reported by its own id.
            View emptyViewOrders = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewOrders == null) {
                break missingId;
            }
            // The nested bind checks the included layout's own children and can throw with one of
            // their ids instead.
            EmptyViewActiveOrdersBinding binding_emptyViewOrders = EmptyViewActiveOrdersBinding.bind(emptyViewOrders);

            id = R.id.imageButtonCalendar;
            ImageButton imageButtonCalendar = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonCalendar == null) {
                break missingId;
            }

            id = R.id.includeHistoryOrders;
            View includeHistoryOrders = ViewBindings.findChildViewById(rootView, id);
            if (includeHistoryOrders == null) {
                break missingId;
            }
            EmptyViewHistoryOrdersBinding binding_includeHistoryOrders = EmptyViewHistoryOrdersBinding.bind(includeHistoryOrders);

            id = R.id.includePanel;
            View includePanel = ViewBindings.findChildViewById(rootView, id);
            if (includePanel == null) {
                break missingId;
            }
            PanelSlideUpPickDateBinding binding_includePanel = PanelSlideUpPickDateBinding.bind(includePanel);

            id = R.id.linearOrdersActive;
            LinearLayout linearOrdersActive = ViewBindings.findChildViewById(rootView, id);
            if (linearOrdersActive == null) {
                break missingId;
            }

            id = R.id.llActiveHistory;
            LinearLayout llActiveHistory = ViewBindings.findChildViewById(rootView, id);
            if (llActiveHistory == null) {
                break missingId;
            }

            id = R.id.progressBarActiveOrders;
            ProgressBar progressBarActiveOrders = ViewBindings.findChildViewById(rootView, id);
            if (progressBarActiveOrders == null) {
                break missingId;
            }

            id = R.id.progressBarHistoryOrders;
            ProgressBar progressBarHistoryOrders = ViewBindings.findChildViewById(rootView, id);
            if (progressBarHistoryOrders == null) {
                break missingId;
            }

            id = R.id.recycleViewActiveOrders;
            RecyclerView recycleViewActiveOrders = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewActiveOrders == null) {
                break missingId;
            }

            id = R.id.recycleViewHistoryOrders;
            RecyclerView recycleViewHistoryOrders = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewHistoryOrders == null) {
                break missingId;
            }

            id = R.id.relativeActiveOrdersTab;
            RelativeLayout relativeActiveOrdersTab = ViewBindings.findChildViewById(rootView, id);
            if (relativeActiveOrdersTab == null) {
                break missingId;
            }

            id = R.id.relativeHistoryOrdersTab;
            RelativeLayout relativeHistoryOrdersTab = ViewBindings.findChildViewById(rootView, id);
            if (relativeHistoryOrdersTab == null) {
                break missingId;
            }

            id = R.id.slidingLayoutHistory;
            SlidingUpPanelLayout slidingLayoutHistory = ViewBindings.findChildViewById(rootView, id);
            if (slidingLayoutHistory == null) {
                break missingId;
            }

            id = R.id.textViewLabelActive;
            TextView textViewLabelActive = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabelActive == null) {
                break missingId;
            }

            id = R.id.textViewLabelHistory;
            TextView textViewLabelHistory = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabelHistory == null) {
                break missingId;
            }

            // No lookup here: the root itself is this view. The cast throws ClassCastException if
            // the root is not a LinearLayout, and the same cast is repeated in the return.
            LinearLayout trackingHistoryContainer = (LinearLayout) rootView;

            id = R.id.viewLineActive;
            View viewLineActive = ViewBindings.findChildViewById(rootView, id);
            if (viewLineActive == null) {
                break missingId;
            }

            id = R.id.viewLineHistory;
            View viewLineHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewLineHistory == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view, so no argument is null.
            return new FragmentTrackingHistoryBinding((LinearLayout) rootView,
                    binding_emptyViewOrders, imageButtonCalendar, binding_includeHistoryOrders,
                    binding_includePanel, linearOrdersActive, llActiveHistory,
                    progressBarActiveOrders, progressBarHistoryOrders, recycleViewActiveOrders,
                    recycleViewHistoryOrders, relativeActiveOrdersTab, relativeHistoryOrdersTab,
                    slidingLayoutHistory, textViewLabelActive, textViewLabelHistory,
                    trackingHistoryContainer, viewLineActive, viewLineHistory);
        }
        // getResourceName turns the numeric id into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
