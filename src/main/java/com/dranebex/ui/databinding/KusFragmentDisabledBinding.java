// Generated-style view binding of layout/kus_fragment_disabled.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Binding for a LinearLayout root holding a plain Toolbar and two included layouts. The includes,
 * a no-network view and a chat-disabled view, are exposed as nested bindings.
 */
public final class KusFragmentDisabledBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final KusViewNoNetworkBinding noNetworkView;

    @NonNull
    public final KusViewChatDisabledBinding chatDisabled;

    /**
     * Private so that bind builds every instance, and only once all three views are found.
     */
    private KusFragmentDisabledBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull KusViewNoNetworkBinding noNetworkView, @NonNull KusViewChatDisabledBinding chatDisabled) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.noNetworkView = noNetworkView;
        this.chatDisabled = chatDisabled;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentDisabledBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentDisabledBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches the view itself. The parent, if given, only
        // shapes layout params, and addView below attaches on request. Requesting attachment with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.kus_fragment_disabled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentDisabledBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each of the three searches, so after a break it names the first
        // view that was not found.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.no_network_view;
            View noNetworkViewView = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkViewView == null) {
                break missingId;
            }
            // The included view is bound right after it is found, before chat_disabled is
            // searched.
            KusViewNoNetworkBinding noNetworkView = KusViewNoNetworkBinding.bind(noNetworkViewView);
            id = R.id.chat_disabled;
            View chatDisabledView = ViewBindings.findChildViewById(rootView, id);
            if (chatDisabledView == null) {
                break missingId;
            }
            KusViewChatDisabledBinding chatDisabled = KusViewChatDisabledBinding.bind(chatDisabledView);

            // The cast needs a LinearLayout root.
            return new KusFragmentDisabledBinding((LinearLayout) rootView, toolbar, noNetworkView, chatDisabled);
        }
        // For example, if the toolbar and no_network_view are found but chat_disabled is not, the
        // message ends in ":id/chat_disabled".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
