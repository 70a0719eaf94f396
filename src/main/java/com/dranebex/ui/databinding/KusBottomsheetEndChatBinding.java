// Generated-style view binding of layout/kus_bottomsheet_end_chat.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Holds the views of the end-chat bottom sheet, found once by bind, so callers reach them as
 * fields; the root is a LinearLayout.
 */
public final class KusBottomsheetEndChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button endChat;

    @NonNull
    public final ProgressBar loadingSpinner;

    @NonNull
    public final Button cancel;

    private KusBottomsheetEndChatBinding(@NonNull LinearLayout rootView, @NonNull Button endChat, @NonNull ProgressBar loadingSpinner, @NonNull Button cancel) {
        this.rootView = rootView;
        this.endChat = endChat;
        this.loadingSpinner = loadingSpinner;
        this.cancel = cancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one.
     */
    @NonNull
    public static KusBottomsheetEndChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusBottomsheetEndChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root afterwards, so bind receives the layout's
        // own root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.kus_bottomsheet_end_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusBottomsheetEndChatBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up, so after a break it names the view that wasn't found.
        int id;
        // Each null lookup breaks out of the labelled block before the constructor runs. A binding
        // is returned only when all three views are found.
        missingId: {
            id = R.id.end_chat;
            Button endChat = ViewBindings.findChildViewById(rootView, id);
            if (endChat == null) {
                break missingId;
            }
            id = R.id.loading_spinner;
            ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }
            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
            return new KusBottomsheetEndChatBinding((LinearLayout) rootView, endChat, loadingSpinner, cancel);
        }
        // The numeric id becomes its resource name for the message, such as
        // "com.dranebex.ui:id/cancel".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
