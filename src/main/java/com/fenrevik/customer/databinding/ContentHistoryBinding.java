/*
 * Wraps a view tree inflated from R.layout.content_history: a FrameLayout root holding a
 * RecyclerView and a message TextView. Both inflate overloads build the tree and pass it to bind,
 * which looks up the two children and throws before any instance exists if either is absent, so
 * both fields of a returned binding are non-null.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * Provides access to all views in the {@code content_history} layout.
 */
public final class ContentHistoryBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewMessage;

    private ContentHistoryBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textViewMessage) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textViewMessage = textViewMessage;
    }

    /**
     * Returns the root typed as a FrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the inflated FrameLayout rather than the
        // parent. When attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.content_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentHistoryBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the last id tried names the missing one.
        int id;
        missingId: {
            // If recycler_view is absent, the break leaves id at R.id.recycler_view and
            // text_view_message is never checked.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_view_message;
            TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other class throws
            // ClassCastException.
            return new ContentHistoryBinding((FrameLayout) rootView, recyclerView, textViewMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
