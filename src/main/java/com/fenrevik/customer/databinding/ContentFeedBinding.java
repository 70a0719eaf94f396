/*
 * Wraps a view tree inflated from R.layout.content_feed in an object whose final fields hold its
 * twenty-one named child views plus the CoordinatorLayout root, so callers reach them without
 * repeated lookups. Both inflate overloads build the tree and hand it to bind, which finds each
 * child by id and throws before any instance exists if one is absent. The private constructor is
 * reached only from bind, so every field of a returned instance is non-null. Callers keep the
 * binding and read views such as recyclerViewFeed or swipeRefreshLayout straight from its fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

/**
 * Provides access to all views in the {@code content_feed} layout.
 */
public final class ContentFeedBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns the concrete CoordinatorLayout type
     * instead of a plain View.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView btClear;

    @NonNull
    public final TextView feedResultMessage;

    @NonNull
    public final FrameLayout frameFeed;

    @NonNull
    public final FrameLayout frameLayoutFilters;

    @NonNull
    public final RelativeLayout frameOptions;

    @NonNull
    public final ConstraintLayout heading;

    @NonNull
    public final ImageButton imageButtonBack;

    @NonNull
    public final ImageButton imageButtonSort;

    @NonNull
    public final ImageView imageViewIndicator;

    @NonNull
    public final RecyclerView recyclerViewFeed;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textViewOrderActive;

    @NonNull
    public final TextView textViewRange;

    @NonNull
    public final TextView textViewSearch;

    @NonNull
    public final TextView textViewToolbarTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View viewHold;

    @NonNull
    public final Button viewOrderBtn;

    @NonNull
    public final FrameLayout viewOrderWrapper;

    /**
     * Only assigns fields and checks nothing itself; it relies on bind having rejected any missing
     * view first.
     */
    private ContentFeedBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView btClear, @NonNull TextView feedResultMessage,
            @NonNull FrameLayout frameFeed, @NonNull FrameLayout frameLayoutFilters,
            @NonNull RelativeLayout frameOptions, @NonNull ConstraintLayout heading,
            @NonNull ImageButton imageButtonBack, @NonNull ImageButton imageButtonSort,
            @NonNull ImageView imageViewIndicator, @NonNull RecyclerView recyclerViewFeed,
            @NonNull RelativeLayout relativeContainer,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView textViewOrderActive, @NonNull TextView textViewRange,
            @NonNull TextView textViewSearch, @NonNull TextView textViewToolbarTitle,
            @NonNull Toolbar toolbar, @NonNull View viewHold, @NonNull Button viewOrderBtn,
            @NonNull FrameLayout viewOrderWrapper) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btClear = btClear;
        this.feedResultMessage = feedResultMessage;
        this.frameFeed = frameFeed;
        this.frameLayoutFilters = frameLayoutFilters;
        this.frameOptions = frameOptions;
        this.heading = heading;
        this.imageButtonBack = imageButtonBack;
        this.imageButtonSort = imageButtonSort;
        this.imageViewIndicator = imageViewIndicator;
        this.recyclerViewFeed = recyclerViewFeed;
        this.relativeContainer = relativeContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewOrderActive = textViewOrderActive;
        this.textViewRange = textViewRange;
        this.textViewSearch = textViewSearch;
        this.textViewToolbarTitle = textViewToolbarTitle;
        this.toolbar = toolbar;
        this.viewHold = viewHold;
        this.viewOrderBtn = viewOrderBtn;
        this.viewOrderWrapper = viewOrderWrapper;
    }

    /**
     * The narrowed return type lets callers use the root as a CoordinatorLayout without a cast,
     * for example when passing it to setContentView.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no LayoutParams from a container, so the caller must size
     * and attach it.
     */
    @NonNull
    public static ContentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater returns the parent, not the new
        // root, when it attaches. Attaching separately below keeps root pointing at the inflated
        // CoordinatorLayout that bind expects.
        View root = inflater.inflate(R.layout.content_feed, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CoordinatorLayout whose descendants carry every id below; a different
     * root class fails at the final cast with a ClassCastException.
     */
    @NonNull
    public static ContentFeedBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the last id tried names the missing one.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches inside rootView and returns null when the id is absent.
            // The result is assigned to the declared type, so a view of another class under that
            // id fails with a ClassCastException rather than reaching the null check.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btClear;
            ImageView btClear = ViewBindings.findChildViewById(rootView, id);
            if (btClear == null) {
                break missingId;
            }

            id = R.id.feed_result_message;
            TextView feedResultMessage = ViewBindings.findChildViewById(rootView, id);
            if (feedResultMessage == null) {
                break missingId;
            }

            id = R.id.frameFeed;
            FrameLayout frameFeed = ViewBindings.findChildViewById(rootView, id);
            if (frameFeed == null) {
                break missingId;
            }

            id = R.id.frameLayoutFilters;
            FrameLayout frameLayoutFilters = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutFilters == null) {
                break missingId;
            }

            id = R.id.frameOptions;
            RelativeLayout frameOptions = ViewBindings.findChildViewById(rootView, id);
            if (frameOptions == null) {
                break missingId;
            }

            id = R.id.heading;
            ConstraintLayout heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.imageButtonBack;
            ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonBack == null) {
                break missingId;
            }

            id = R.id.imageButtonSort;
            ImageButton imageButtonSort = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonSort == null) {
                break missingId;
            }

            id = R.id.imageViewIndicator;
            ImageView imageViewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerViewFeed;
            // Example: if recyclerViewFeed is absent, the ten lookups above succeed, id is left at
            // R.id.recyclerViewFeed, and the break skips every later lookup. The message therefore
            // names only that id, even when later views are missing too.
            RecyclerView recyclerViewFeed = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFeed == null) {
                break missingId;
            }

            id = R.id.relativeContainer;
            RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeContainer == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.textViewOrderActive;
            TextView textViewOrderActive = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderActive == null) {
                break missingId;
            }

            id = R.id.textViewRange;
            TextView textViewRange = ViewBindings.findChildViewById(rootView, id);
            if (textViewRange == null) {
                break missingId;
            }

            id = R.id.textViewSearch;
            TextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearch == null) {
                break missingId;
            }

            id = R.id.textViewToolbarTitle;
            TextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewToolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Declared as a plain View, so any view class carrying view_hold passes this check.
            id = R.id.view_hold;
            View viewHold = ViewBindings.findChildViewById(rootView, id);
            if (viewHold == null) {
                break missingId;
            }

            id = R.id.view_order_btn;
            Button viewOrderBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderBtn == null) {
                break missingId;
            }

            id = R.id.view_order_wrapper;
            FrameLayout viewOrderWrapper = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderWrapper == null) {
                break missingId;
            }

            // All lookups succeeded, which is the only path that returns; the failure path below
            // always throws.
            return new ContentFeedBinding((CoordinatorLayout) rootView, appBarLayout, btClear,
                    feedResultMessage, frameFeed, frameLayoutFilters, frameOptions, heading,
                    imageButtonBack, imageButtonSort, imageViewIndicator, recyclerViewFeed,
                    relativeContainer, swipeRefreshLayout, textViewOrderActive, textViewRange,
                    textViewSearch, textViewToolbarTitle, toolbar, viewHold, viewOrderBtn,
                    viewOrderWrapper);
        }
        // The message carries the full resource name, e.g. "com.fenrevik.customer:id/toolbar" when
        // the toolbar lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
