// Generated-style view binding of layout/kus_view_no_network.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Holds the retry button of the no-network view. Only bind creates instances, so the button field
 * is never null.
 */
public final class KusViewNoNetworkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button retryConversation;

    private KusViewNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull Button retryConversation) {
        this.rootView = rootView;
        this.retryConversation = retryConversation;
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
    public static KusViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that the layout's own root comes back, then adds it to parent when
     * asked. That case requires a non-null parent.
     */
    @NonNull
    public static KusViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kus_view_no_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusViewNoNetworkBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a missing button a single exit to the error path, with its id
        // kept in id.
        missingId: {
            id = R.id.retry_conversation;
            // The generic lookup is assigned to Button; a view of another type under this id
            // throws ClassCastException.
            Button retryConversation = ViewBindings.findChildViewById(rootView, id);
            if (retryConversation == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new KusViewNoNetworkBinding((LinearLayout) rootView, retryConversation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the resource, ending in id/retry_conversation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
