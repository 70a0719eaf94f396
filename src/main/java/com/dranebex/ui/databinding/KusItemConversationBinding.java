// Generated-style view binding of layout/kus_item_conversation.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusUnreadCountBubble;

/**
 * Holds the root ConstraintLayout of kus_item_conversation with an avatar, three text views and an
 * unread-count bubble; bind fills every field, so callers can use them without null checks.
 */
public final class KusItemConversationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final KusAvatarView conversationAvatarView;

    @NonNull
    public final TextView tvConversationTitle;

    @NonNull
    public final TextView tvTimestamp;

    @NonNull
    public final TextView tvConversationMessage;

    @NonNull
    public final KusUnreadCountBubble unreadCountBubble;

    private KusItemConversationBinding(@NonNull ConstraintLayout rootView, @NonNull KusAvatarView conversationAvatarView, @NonNull TextView tvConversationTitle, @NonNull TextView tvTimestamp, @NonNull TextView tvConversationMessage, @NonNull KusUnreadCountBubble unreadCountBubble) {
        this.rootView = rootView;
        this.conversationAvatarView = conversationAvatarView;
        this.tvConversationTitle = tvConversationTitle;
        this.tvTimestamp = tvTimestamp;
        this.tvConversationMessage = tvConversationMessage;
        this.unreadCountBubble = unreadCountBubble;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, no attach: the root comes back detached and without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusItemConversationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent, when given, only shapes layout params; the explicit
        // addView attaches, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.kus_item_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemConversationBinding bind(@NonNull View rootView) {
        // Each step writes the ID before looking it up, so after a break id names the view that
        // failed.
        int id;
        // Lookups go avatar, title, timestamp, message, bubble; the first missing one ends the
        // block, so if the timestamp and bubble are both absent only tv_timestamp is reported.
        missingId: {
            id = R.id.conversation_avatar_view;
            // The generic result is cast to KusAvatarView on assignment, so a view of another
            // class under this ID throws ClassCastException rather than the missing-view error.
            KusAvatarView conversationAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (conversationAvatarView == null) {
                break missingId;
            }
            id = R.id.tv_conversation_title;
            TextView tvConversationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConversationTitle == null) {
                break missingId;
            }
            id = R.id.tv_timestamp;
            TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (tvTimestamp == null) {
                break missingId;
            }
            id = R.id.tv_conversation_message;
            TextView tvConversationMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvConversationMessage == null) {
                break missingId;
            }
            id = R.id.unread_count_bubble;
            KusUnreadCountBubble unreadCountBubble = ViewBindings.findChildViewById(rootView, id);
            if (unreadCountBubble == null) {
                break missingId;
            }
            // Reached only when all five views exist; the cast fails with ClassCastException if
            // the root is not a ConstraintLayout.
            return new KusItemConversationBinding((ConstraintLayout) rootView, conversationAvatarView, tvConversationTitle, tvTimestamp, tvConversationMessage, unreadCountBubble);
        }
        // getResourceName gives the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
