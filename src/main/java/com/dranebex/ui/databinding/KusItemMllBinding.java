// Generated-style view binding of layout/kus_item_mll.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Holds the title and right icon views of the row. The constructor is private, so bind is the only
 * way in, and it never builds a binding with either view missing.
 */
public final class KusItemMllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView rightIcon;

    private KusItemMllBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView rightIcon) {
        this.rootView = rootView;
        this.title = title;
        this.rightIcon = rightIcon;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemMllBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to build LayoutParams
        // against.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that the layout's own root is returned, then adds it by hand.
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static KusItemMllBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kus_item_mll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemMllBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, title then right_icon, and the first miss leaves the block. If
        // both are missing, only title is named.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new KusItemMllBinding((LinearLayout) rootView, title, rightIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built from getResourceName of the last id tried, for example one ending
        // in id/right_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
