// Generated-style view binding of layout/kus_view_chat_disabled.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dranebex.ui.R;

/**
 * Wraps a layout whose root is its only bound view; no child views are looked up.
 */
public final class KusViewChatDisabledBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; bind is the only factory.
     */
    private KusViewChatDisabledBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusViewChatDisabledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that the layout's root is returned, then adds it. attachToParent true
     * needs a non-null parent.
     */
    @NonNull
    public static KusViewChatDisabledBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kus_view_chat_disabled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child lookups to dereference rootView, this explicit check is what keeps a null root
     * from being wrapped, since casting null to LinearLayout would not throw.
     */
    @NonNull
    public static KusViewChatDisabledBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new KusViewChatDisabledBinding((LinearLayout) rootView);
    }
}
