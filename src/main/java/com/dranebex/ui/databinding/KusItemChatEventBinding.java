// Generated-style view binding of layout/kus_item_chat_event.xml.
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
 * Holds the root LinearLayout of kus_item_chat_event and its tv_event text view; tvEvent is
 * non-null on every instance because bind builds one only after finding it.
 */
public final class KusItemChatEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEvent;

    private KusItemChatEventBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEvent) {
        this.rootView = rootView;
        this.tvEvent = tvEvent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemChatEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusItemChatEventBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches when requested and throws if
        // parent is null with attachToParent true.
        View root = inflater.inflate(R.layout.kus_item_chat_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemChatEventBinding bind(@NonNull View rootView) {
        int id;
        // The only required child is tv_event, so any break reports that ID.
        missingId: {
            id = R.id.tv_event;
            TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent == null) {
                break missingId;
            }
            return new KusItemChatEventBinding((LinearLayout) rootView, tvEvent);
        }
        // Resolving the ID to a name gives a readable message instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
