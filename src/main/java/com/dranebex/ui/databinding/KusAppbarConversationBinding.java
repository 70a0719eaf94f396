/*
 * Binds the kus_appbar_conversation layout, whose root is a KusCollapsibleToolbar, to typed fields
 * for the greeting, title and waiting texts, a minimize icon and the team avatar. bind searches
 * the children by ID in a fixed order and throws a NullPointerException naming the first one not
 * found. The inflate overloads inflate the layout and pass its root to bind. motionLayout and
 * rootView end up as the same object.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusCollapsibleToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusAppbarConversationBinding implements ViewBinding {

    @NonNull
    public final TextView greeting;

    @NonNull
    public final ImageView min;

    @NonNull
    public final KusCollapsibleToolbar motionLayout;

    /**
     * Holds the same instance as motionLayout, returned by getRootView with its concrete type.
     */
    @NonNull
    private final KusCollapsibleToolbar rootView;

    @NonNull
    public final KusAvatarView teamAvatar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView waiting;

    private KusAppbarConversationBinding(@NonNull KusCollapsibleToolbar rootView, @NonNull TextView greeting, @NonNull ImageView min, @NonNull KusCollapsibleToolbar motionLayout, @NonNull KusAvatarView teamAvatar, @NonNull TextView title, @NonNull TextView waiting) {
        this.rootView = rootView;
        this.greeting = greeting;
        this.min = min;
        this.motionLayout = motionLayout;
        this.teamAvatar = teamAvatar;
        this.title = title;
        this.waiting = waiting;
    }

    @NonNull
    public static KusAppbarConversationBinding bind(@NonNull View view) {
        // The search order is greeting, min, teamAvatar, title, waiting. Each failed step leaves
        // viewId on the ID that failed, so the exception names it.
        int viewId = R.id.greeting;
        TextView greeting = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (greeting != null) {
            viewId = R.id.min;
            ImageView min = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (min != null) {
                // The root is cast only after greeting and min are found, so a missing greeting or
                // min is reported before a wrong root type could throw ClassCastException.
                KusCollapsibleToolbar motionLayout = (KusCollapsibleToolbar) view;
                viewId = R.id.teamAvatar;
                KusAvatarView teamAvatar = (KusAvatarView) ViewBindings.findChildViewById(view, viewId);
                if (teamAvatar != null) {
                    viewId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (title != null) {
                        viewId = R.id.waiting;
                        TextView waiting = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (waiting != null) {
                            // motionLayout fills both the root slot and the motionLayout field.
                            return new KusAppbarConversationBinding(motionLayout, greeting, min, motionLayout, teamAvatar, title, waiting);
                        }
                    }
                }
            }
        }
        // For example, with title missing, waiting is never searched and the message carries
        // title's resource name.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KusAppbarConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static KusAppbarConversationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached; attachment, when requested, follows through addView,
        // and bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.kus_appbar_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public KusCollapsibleToolbar getRootView() {
        return this.rootView;
    }
}
