// Generated-style view binding of layout/kus_fragment_chat_history.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Binding for a CoordinatorLayout root. It holds three included layouts exposed as nested bindings
 * (a conversation app bar, an offline banner and a no-network view), an empty-history group with
 * an image and a button, a SwipeRefreshLayout, a conversations RecyclerView, a new-conversation
 * Button and a watermark TextView.
 */
public final class KusFragmentChatHistoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Nested binding, built by passing the view found under R.id.conversation_toolbar to that
     * binding's bind.
     */
    @NonNull
    public final KusAppbarConversationBinding conversationToolbar;

    @NonNull
    public final KusViewOfflineBannerBinding offlineBanner;

    @NonNull
    public final KusViewNoNetworkBinding noNetworkView;

    /**
     * Its image and button are separate fields. Each is searched for from the root, not from
     * inside this view.
     */
    @NonNull
    public final LinearLayout emptyHistoryView;

    @NonNull
    public final ImageView emptyHistoryImage;

    @NonNull
    public final Button emptyNewConversation;

    /**
     * Found independently of rvConversations. Both lookups must succeed, whatever their nesting in
     * the layout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView rvConversations;

    @NonNull
    public final Button newConversation;

    @NonNull
    public final TextView dranebexWatermark;

    /**
     * Private: bind is the one caller, and it passes only views it has found, in field order.
     */
    private KusFragmentChatHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull KusAppbarConversationBinding conversationToolbar, @NonNull KusViewOfflineBannerBinding offlineBanner, @NonNull KusViewNoNetworkBinding noNetworkView, @NonNull LinearLayout emptyHistoryView, @NonNull ImageView emptyHistoryImage, @NonNull Button emptyNewConversation, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvConversations, @NonNull Button newConversation, @NonNull TextView dranebexWatermark) {
        this.rootView = rootView;
        this.conversationToolbar = conversationToolbar;
        this.offlineBanner = offlineBanner;
        this.noNetworkView = noNetworkView;
        this.emptyHistoryView = emptyHistoryView;
        this.emptyHistoryImage = emptyHistoryImage;
        this.emptyNewConversation = emptyNewConversation;
        this.swipeRefresh = swipeRefresh;
        this.rvConversations = rvConversations;
        this.newConversation = newConversation;
        this.dranebexWatermark = dranebexWatermark;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False here stops the inflater from attaching. A non-null parent is still used for layout
        // params, and addView attaches only on request. A true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.kus_fragment_chat_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentChatHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups run in field order, and each sets id first. If every view is present except
        // new_conversation, the first nine succeed and id is R.id.new_conversation when the break
        // leaves the block. dranebex_watermark is then never searched.
        missingId: {
            id = R.id.conversation_toolbar;
            View conversationToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (conversationToolbarView == null) {
                break missingId;
            }
            // Each of the three includes is bound as soon as its root is found, before the next
            // search starts.
            KusAppbarConversationBinding conversationToolbar = KusAppbarConversationBinding.bind(conversationToolbarView);
            id = R.id.offline_banner;
            View offlineBannerView = ViewBindings.findChildViewById(rootView, id);
            if (offlineBannerView == null) {
                break missingId;
            }
            KusViewOfflineBannerBinding offlineBanner = KusViewOfflineBannerBinding.bind(offlineBannerView);
            id = R.id.no_network_view;
            View noNetworkViewView = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkViewView == null) {
                break missingId;
            }
            KusViewNoNetworkBinding noNetworkView = KusViewNoNetworkBinding.bind(noNetworkViewView);
            id = R.id.empty_history_view;
            LinearLayout emptyHistoryView = ViewBindings.findChildViewById(rootView, id);
            if (emptyHistoryView == null) {
                break missingId;
            }
            id = R.id.empty_history_image;
            ImageView emptyHistoryImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyHistoryImage == null) {
                break missingId;
            }
            id = R.id.empty_new_conversation;
            Button emptyNewConversation = ViewBindings.findChildViewById(rootView, id);
            if (emptyNewConversation == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.rv_conversations;
            RecyclerView rvConversations = ViewBindings.findChildViewById(rootView, id);
            if (rvConversations == null) {
                break missingId;
            }
            id = R.id.new_conversation;
            Button newConversation = ViewBindings.findChildViewById(rootView, id);
            if (newConversation == null) {
                break missingId;
            }
            id = R.id.dranebex_watermark;
            TextView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
            if (dranebexWatermark == null) {
                break missingId;
            }
            // Needs all ten views found and a CoordinatorLayout root. Any other root type makes
            // the cast throw ClassCastException.
            return new KusFragmentChatHistoryBinding((CoordinatorLayout) rootView, conversationToolbar, offlineBanner, noNetworkView, emptyHistoryView, emptyHistoryImage, emptyNewConversation, swipeRefresh, rvConversations, newConversation, dranebexWatermark);
        }
        // Maps the remembered id to its full resource name, of the form "package:id/entry". This
        // message names only the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
