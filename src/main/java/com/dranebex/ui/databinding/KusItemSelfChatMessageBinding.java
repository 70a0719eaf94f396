// Generated-style view binding of layout/kus_item_self_chat_message.xml.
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

/**
 * Holds the views of a customer message row: text, timestamp, error line and an included
 * attachment layout, which is exposed as its own nested binding.
 */
public final class KusItemSelfChatMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final KusItemChatAttachmentBinding attachmentLayout;

    @NonNull
    public final TextView tvTimestamp;

    @NonNull
    public final TextView tvErrorMessage;

    /**
     * Private, so only bind creates instances, and it supplies every view non-null.
     */
    private KusItemSelfChatMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage, @NonNull KusItemChatAttachmentBinding attachmentLayout, @NonNull TextView tvTimestamp, @NonNull TextView tvErrorMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.attachmentLayout = attachmentLayout;
        this.tvTimestamp = tvTimestamp;
        this.tvErrorMessage = tvErrorMessage;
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
    public static KusItemSelfChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that the layout's root is returned instead of parent, then adds it if
     * asked. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static KusItemSelfChatMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kus_item_self_chat_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemSelfChatMessageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go tv_message, attachment_layout, tv_timestamp, tv_error_message. The first one
        // missing ends the block, and only that id is reported.
        missingId: {
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.attachment_layout;
            // The include is first found as a plain View so that its absence is reported under
            // attachment_layout.
            View attachmentLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentLayoutView == null) {
                break missingId;
            }
            // Binding the included layout happens before the timestamp and error views are
            // checked, so anything it throws comes first.
            KusItemChatAttachmentBinding attachmentLayout = KusItemChatAttachmentBinding.bind(attachmentLayoutView);
            id = R.id.tv_timestamp;
            TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (tvTimestamp == null) {
                break missingId;
            }
            id = R.id.tv_error_message;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the root is not a LinearLayout.
            return new KusItemSelfChatMessageBinding((LinearLayout) rootView, tvMessage, attachmentLayout, tvTimestamp, tvErrorMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text uses the full resource name of the id that was missing, for example
        // one ending in id/tv_error_message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
