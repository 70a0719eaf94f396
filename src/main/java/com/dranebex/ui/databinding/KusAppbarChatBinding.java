/*
 * Binds the kus_appbar_chat layout, whose root is a Toolbar, to typed fields for a barrier,
 * minimize and end-chat icons, the team avatar, title and waiting texts, and a collapsed
 * ConstraintLayout. bind checks the children one at a time in a fixed order and stops at the first
 * that is not found, reporting its resource name. Both inflate overloads inflate the layout and
 * then hand the root to bind. rootView and chatToolbar refer to the same Toolbar object.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusAppbarChatBinding implements ViewBinding {

    @NonNull
    public final Barrier btnBarrier;

    @NonNull
    public final ImageView chatMin;

    @NonNull
    public final KusAvatarView chatTeamAvatar;

    @NonNull
    public final TextView chatTitle;

    @NonNull
    public final Toolbar chatToolbar;

    @NonNull
    public final TextView chatWaiting;

    @NonNull
    public final ConstraintLayout collapsedToolbar;

    @NonNull
    public final ImageView endChat;

    /**
     * Same object as chatToolbar. Keeping it separately lets getRootView return it with its
     * Toolbar type.
     */
    @NonNull
    private final Toolbar rootView;

    private KusAppbarChatBinding(@NonNull Toolbar rootView, @NonNull Barrier btnBarrier, @NonNull ImageView chatMin, @NonNull KusAvatarView chatTeamAvatar, @NonNull TextView chatTitle, @NonNull Toolbar chatToolbar, @NonNull TextView chatWaiting, @NonNull ConstraintLayout collapsedToolbar, @NonNull ImageView endChat) {
        this.rootView = rootView;
        this.btnBarrier = btnBarrier;
        this.chatMin = chatMin;
        this.chatTeamAvatar = chatTeamAvatar;
        this.chatTitle = chatTitle;
        this.chatToolbar = chatToolbar;
        this.chatWaiting = chatWaiting;
        this.collapsedToolbar = collapsedToolbar;
        this.endChat = endChat;
    }

    @NonNull
    public static KusAppbarChatBinding bind(@NonNull View view) {
        // The lookups run in this order: btn_barrier, chat_min, chat_teamAvatar, chat_title,
        // chat_waiting, collapsed_toolbar, end_chat. viewId holds the last ID tried, so the
        // exception names the first one absent.
        int viewId = R.id.btn_barrier;
        Barrier btnBarrier = (Barrier) ViewBindings.findChildViewById(view, viewId);
        if (btnBarrier != null) {
            viewId = R.id.chat_min;
            ImageView chatMin = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (chatMin != null) {
                viewId = R.id.chat_teamAvatar;
                KusAvatarView chatTeamAvatar = (KusAvatarView) ViewBindings.findChildViewById(view, viewId);
                if (chatTeamAvatar != null) {
                    viewId = R.id.chat_title;
                    TextView chatTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (chatTitle != null) {
                        // chatToolbar is the root itself, so the root is cast instead of searched
                        // for among its children. No null check is needed because view is
                        // non-null.
                        Toolbar chatToolbar = (Toolbar) view;
                        viewId = R.id.chat_waiting;
                        TextView chatWaiting = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (chatWaiting != null) {
                            viewId = R.id.collapsed_toolbar;
                            ConstraintLayout collapsedToolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                            if (collapsedToolbar != null) {
                                viewId = R.id.end_chat;
                                ImageView endChat = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                if (endChat != null) {
                                    // chatToolbar is passed twice, once as the root and once as
                                    // the named field.
                                    return new KusAppbarChatBinding(chatToolbar, btnBarrier, chatMin, chatTeamAvatar, chatTitle, chatToolbar, chatWaiting, collapsedToolbar, endChat);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if chat_title is missing, the lookups for chat_waiting and later views
        // never run, and the message names chat_title's resource.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KusAppbarChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static KusAppbarChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is only consulted for layout params here; attachment happens separately below
        // so that bind always receives the inflated Toolbar.
        View root = inflater.inflate(R.layout.kus_appbar_chat, parent, false);
        if (attachToParent) {
            // This throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public Toolbar getRootView() {
        return this.rootView;
    }
}
