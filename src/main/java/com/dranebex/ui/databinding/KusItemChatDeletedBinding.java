// Generated-style view binding of layout/kus_item_chat_deleted.xml.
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
 * Holds the root LinearLayout of kus_item_chat_deleted and its btn_new_conversation button, built
 * only by bind.
 */
public final class KusItemChatDeletedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNewConversation;

    private KusItemChatDeletedBinding(@NonNull LinearLayout rootView, @NonNull Button btnNewConversation) {
        this.rootView = rootView;
        this.btnNewConversation = btnNewConversation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemChatDeletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the view is returned detached, and no parent layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusItemChatDeletedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; the addView below attaches it, and
        // throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.kus_item_chat_deleted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemChatDeletedBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here always means btn_new_conversation was not found under
        // the root.
        missingId: {
            id = R.id.btn_new_conversation;
            Button btnNewConversation = ViewBindings.findChildViewById(rootView, id);
            if (btnNewConversation == null) {
                break missingId;
            }
            return new KusItemChatDeletedBinding((LinearLayout) rootView, btnNewConversation);
        }
        // The numeric ID is resolved to its resource name so the exception message says which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
