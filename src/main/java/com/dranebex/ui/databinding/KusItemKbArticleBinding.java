// Generated-style view binding of layout/kus_item_kb_article.xml.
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
 * Holds the root LinearLayout of kus_item_kb_article with title and description text views, both
 * non-null on every instance bind returns.
 */
public final class KusItemKbArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    private KusItemKbArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemKbArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached result, with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusItemKbArticleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent shapes only layout params; addView attaches, and throws if parent is null
        // while attachToParent is true.
        View root = inflater.inflate(R.layout.kus_item_kb_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemKbArticleBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the error names the exact view that failed.
        int id;
        // title is checked before description, so a layout lacking both reports title.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root cast throws ClassCastException if
            // it is not a LinearLayout.
            return new KusItemKbArticleBinding((LinearLayout) rootView, title, description);
        }
        // getResourceName gives the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
