// Generated-style view binding of layout/kus_item_chat_ended.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Wraps only the root LinearLayout of kus_item_chat_ended; the private constructor leaves bind as
 * the sole way to get an instance.
 */
public final class KusItemChatEndedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private KusItemChatEndedBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemChatEndedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusItemChatEndedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent gives only layout params; attaching happens in
        // addView, which throws when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.kus_item_chat_ended, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemChatEndedBinding bind(@NonNull View rootView) {
        // No child lookups exist to fail, so this is the only check against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new KusItemChatEndedBinding((LinearLayout) rootView);
    }
}
