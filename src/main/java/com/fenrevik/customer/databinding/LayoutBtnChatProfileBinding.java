/*
 * Binds layout_btn_chat_profile, which exposes the same three child views as the chat button
 * layout under a separate layout resource. Inflation passes the root to bind. bind checks btnChat,
 * contentBtnChat and notiBadge in that order and either returns the binding or throws
 * NullPointerException naming the first child missing. The root is cast to RelativeLayout and
 * returned by getRoot.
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

public final class LayoutBtnChatProfileBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton btnChat;
    @NonNull
    public final ConstraintLayout contentBtnChat;
    @NonNull
    public final TextView notiBadge;
    /**
     * Typed as RelativeLayout because bind casts the root; other root types fail that cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    private LayoutBtnChatProfileBinding(@NonNull RelativeLayout rootView,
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
    public static LayoutBtnChatProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBtnChatProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build LayoutParams; attaching happens below so root
        // stays the layout's own view.
        View root = inflater.inflate(R.layout.layout_btn_chat_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBtnChatProfileBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // Because id is assigned before each lookup, a break carries the failing id; with
        // contentBtnChat missing, id is R.id.contentBtnChat and notiBadge is never searched.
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

            return new LayoutBtnChatProfileBinding((RelativeLayout) rootView, btnChat,
                    contentBtnChat, notiBadge);
        }
        // Produces a package:id/entry name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
