// Generated-style view binding of layout/kus_fragment_chat.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Binding for a LinearLayout root holding an included app bar, a messages RecyclerView, a
 * watermark TextView, a message EditText and a send Button. Only bind creates instances, after
 * each view is found.
 */
public final class KusFragmentChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for an included layout, rather than a plain widget. It is built from the view
     * found under R.id.appbar.
     */
    @NonNull
    public final KusAppbarChatBinding appbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMessages;

    @NonNull
    public final TextView dranebexWatermark;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final Button btnSend;

    private KusFragmentChatBinding(@NonNull LinearLayout rootView, @NonNull KusAppbarChatBinding appbar, @NonNull androidx.recyclerview.widget.RecyclerView rvMessages, @NonNull TextView dranebexWatermark, @NonNull EditText etMessage, @NonNull Button btnSend) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.rvMessages = rvMessages;
        this.dranebexWatermark = dranebexWatermark;
        this.etMessage = etMessage;
        this.btnSend = btnSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView lets a given parent supply layout params
        // while attaching stays optional. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.kus_fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentChatBinding bind(@NonNull View rootView) {
        int id;
        // The id is updated before each search, so when the block is left by a break it holds the
        // id of the first view not found. The checks run in the order written.
        missingId: {
            id = R.id.appbar;
            View appbarView = ViewBindings.findChildViewById(rootView, id);
            if (appbarView == null) {
                break missingId;
            }
            // The include's root is found as a plain View and handed to the nested bind, which
            // runs before rv_messages is searched.
            KusAppbarChatBinding appbar = KusAppbarChatBinding.bind(appbarView);
            id = R.id.rv_messages;
            androidx.recyclerview.widget.RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
            if (rvMessages == null) {
                break missingId;
            }
            id = R.id.dranebex_watermark;
            TextView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
            if (dranebexWatermark == null) {
                break missingId;
            }
            id = R.id.et_message;
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }
            id = R.id.btn_send;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            // Runs only after all five lookups succeed. The root must be a LinearLayout for the
            // cast to pass.
            return new KusFragmentChatBinding((LinearLayout) rootView, appbar, rvMessages, dranebexWatermark, etMessage, btnSend);
        }
        // For example, with appbar, rv_messages and dranebex_watermark present but et_message
        // absent, id is R.id.et_message and the message ends in ":id/et_message". btn_send is
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
