/*
 * Binds the kus_appbar_kb layout, whose root is a KusCollapsibleToolbar, to typed fields for a
 * minimize icon, a search bar with its button, the team avatar and a title. bind finds each child
 * by ID in a fixed order and throws on the first one that is missing, naming its resource. The
 * root view is cast rather than searched for, and is stored both as motionLayout and as rootView.
 * The inflate overloads inflate the layout and then call bind.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusCollapsibleToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusAppbarKbBinding implements ViewBinding {

    @NonNull
    public final ImageView min;

    @NonNull
    public final KusCollapsibleToolbar motionLayout;

    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final ImageView searchButton;

    /**
     * The same object as motionLayout. getRootView returns it typed as KusCollapsibleToolbar.
     */
    @NonNull
    private final KusCollapsibleToolbar rootView;

    @NonNull
    public final KusAvatarView teamAvatar;

    @NonNull
    public final TextView title;

    private KusAppbarKbBinding(@NonNull KusCollapsibleToolbar rootView, @NonNull ImageView min, @NonNull KusCollapsibleToolbar motionLayout, @NonNull LinearLayout searchBar, @NonNull ImageView searchButton, @NonNull KusAvatarView teamAvatar, @NonNull TextView title) {
        this.rootView = rootView;
        this.min = min;
        this.motionLayout = motionLayout;
        this.searchBar = searchBar;
        this.searchButton = searchButton;
        this.teamAvatar = teamAvatar;
        this.title = title;
    }

    @NonNull
    public static KusAppbarKbBinding bind(@NonNull View view) {
        // The lookup order is min, search_bar, search_button, teamAvatar, title. viewId tracks the
        // current step so the exception reports the first ID that fails.
        int viewId = R.id.min;
        ImageView min = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (min != null) {
            // The root is cast here, after min is found, rather than looked up among its children.
            KusCollapsibleToolbar motionLayout = (KusCollapsibleToolbar) view;
            viewId = R.id.search_bar;
            LinearLayout searchBar = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (searchBar != null) {
                viewId = R.id.search_button;
                ImageView searchButton = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (searchButton != null) {
                    viewId = R.id.teamAvatar;
                    KusAvatarView teamAvatar = (KusAvatarView) ViewBindings.findChildViewById(view, viewId);
                    if (teamAvatar != null) {
                        viewId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (title != null) {
                            // motionLayout is passed both as the root and as the named field.
                            return new KusAppbarKbBinding(motionLayout, min, motionLayout, searchBar, searchButton, teamAvatar, title);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, a missing search_button ends the chain
        // before teamAvatar and title are searched.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KusAppbarKbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static KusAppbarKbBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching it, so the root passed to bind is the layout's
        // top view rather than the parent.
        View root = inflater.inflate(R.layout.kus_appbar_kb, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public KusCollapsibleToolbar getRootView() {
        return this.rootView;
    }
}
