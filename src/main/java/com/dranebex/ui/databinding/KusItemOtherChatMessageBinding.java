// Generated-style view binding of layout/kus_item_other_chat_message.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

/**
 * Holds the views of an agent-side message row: text, timestamp, avatar and an included attachment
 * layout, which is exposed as its own nested binding rather than as a plain View.
 */
public final class KusItemOtherChatMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final KusItemChatAttachmentBinding attachmentLayout;

    @NonNull
    public final TextView tvTimestamp;

    @NonNull
    public final KusAvatarView agentAvatar;

    /**
     * Private, so instances come only from bind, and every field is non-null.
     */
    private KusItemOtherChatMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage, @NonNull KusItemChatAttachmentBinding attachmentLayout, @NonNull TextView tvTimestamp, @NonNull KusAvatarView agentAvatar) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.attachmentLayout = attachmentLayout;
        this.tvTimestamp = tvTimestamp;
        this.agentAvatar = agentAvatar;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemOtherChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so that the layout's root itself comes back, then
     * attaches it manually. Passing true with a null parent fails at addView.
     */
    @NonNull
    public static KusItemOtherChatMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kus_item_other_chat_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemOtherChatMessageBinding bind(@NonNull View rootView) {
        int id;
        // Views are looked up in the order tv_message, attachment_layout, tv_timestamp,
        // agent_avatar. The first one missing breaks out with its id still in id.
        missingId: {
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.attachment_layout;
            // The attachment layout is found as a plain View first, so a missing include is
            // reported here under attachment_layout.
            View attachmentLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentLayoutView == null) {
                break missingId;
            }
            // The nested binding is built before tv_timestamp is looked up, so anything it throws
            // comes before the later checks.
            KusItemChatAttachmentBinding attachmentLayout = KusItemChatAttachmentBinding.bind(attachmentLayoutView);
            id = R.id.tv_timestamp;
            TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (tvTimestamp == null) {
                break missingId;
            }
            id = R.id.agent_avatar;
            // The generic lookup is assigned to KusAvatarView; a view of another type under this
            // id throws ClassCastException.
            KusAvatarView agentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (agentAvatar == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new KusItemOtherChatMessageBinding((LinearLayout) rootView, tvMessage, attachmentLayout, tvTimestamp, agentAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing entry, for example one ending in id/agent_avatar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
