// Generated-style view binding of layout/kus_item_agent_typing.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusTypingDotsView;

/**
 * Binding for a LinearLayout item root holding a KusAvatarView and a KusTypingDotsView. An
 * instance exists only when bind finds both.
 */
public final class KusItemAgentTypingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final KusAvatarView kusTypingAvatar;

    @NonNull
    public final KusTypingDotsView dotIndicator;

    /**
     * Private, so bind is the one constructor caller.
     */
    private KusItemAgentTypingBinding(@NonNull LinearLayout rootView, @NonNull KusAvatarView kusTypingAvatar, @NonNull KusTypingDotsView dotIndicator) {
        this.rootView = rootView;
        this.kusTypingAvatar = kusTypingAvatar;
        this.dotIndicator = dotIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemAgentTypingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusItemAgentTypingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching. A given parent still sets layout params, and
        // addView attaches on request, which fails if parent is null.
        View root = inflater.inflate(R.layout.kus_item_agent_typing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemAgentTypingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the two searches. If kus_typing_avatar is missing, the break
        // leaves id as R.id.kus_typing_avatar and dot_indicator is never searched.
        missingId: {
            id = R.id.kus_typing_avatar;
            KusAvatarView kusTypingAvatar = ViewBindings.findChildViewById(rootView, id);
            if (kusTypingAvatar == null) {
                break missingId;
            }
            id = R.id.dot_indicator;
            KusTypingDotsView dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }
            // Reached only with both views found. The cast needs a LinearLayout root.
            return new KusItemAgentTypingBinding((LinearLayout) rootView, kusTypingAvatar, dotIndicator);
        }
        // The resource name turns the stored id into a readable message, such as one ending in
        // ":id/dot_indicator" when only the dots view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
