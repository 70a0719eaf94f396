/*
 * Binds the three children of layout_btn_chat (btnChat, contentBtnChat and notiBadge) plus the
 * RelativeLayout root. inflate inflates the layout and passes the root to bind. bind looks each
 * child up in turn and returns a binding only when all three exist, otherwise throwing with the
 * missing id's name.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrevik.customer.R;

/**
 * a chat button
 */
public final class LayoutBtnChatBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton btnChat;
    @NonNull
    public final ConstraintLayout contentBtnChat;
    @NonNull
    public final TextView notiBadge;
    /**
     * Returned by getRoot; the cast in bind requires the layout's root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    private LayoutBtnChatBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton btnChat, @NonNull ConstraintLayout contentBtnChat,
            @NonNull TextView notiBadge) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.contentBtnChat = contentBtnChat;
        this.notiBadge = notiBadge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBtnChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBtnChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false creates parent-typed LayoutParams without attaching, and keeps
        // root as the layout's top view.
        View root = inflater.inflate(R.layout.layout_btn_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBtnChatBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup leaves id set to the view just searched; if notiBadge is absent,
        // btnChat and contentBtnChat were found and id is R.id.notiBadge.
        missingId: {
            id = R.id.btnChat;
            FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.contentBtnChat;
            ConstraintLayout contentBtnChat = ViewBindings.findChildViewById(rootView, id);
            if (contentBtnChat == null) {
                break missingId;
            }

            id = R.id.notiBadge;
            TextView notiBadge = ViewBindings.findChildViewById(rootView, id);
            if (notiBadge == null) {
                break missingId;
            }

            return new LayoutBtnChatBinding((RelativeLayout) rootView, btnChat, contentBtnChat,
                    notiBadge);
        }
        // Turns the numeric id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
