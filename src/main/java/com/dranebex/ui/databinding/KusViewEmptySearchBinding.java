// Generated-style view binding of layout/kus_view_empty_search.xml.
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
 * Holds the title and description views of the empty-search state. The private constructor leaves
 * bind as the only way to build one.
 */
public final class KusViewEmptySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyTitle;

    @NonNull
    public final TextView emptyDescription;

    /**
     * Both TextViews are non-null, because bind checks each before calling this.
     */
    private KusViewEmptySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTitle, @NonNull TextView emptyDescription) {
        this.rootView = rootView;
        this.emptyTitle = emptyTitle;
        this.emptyDescription = emptyDescription;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusViewEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so that the layout's root, not parent, is returned;
     * parent, when given, still shapes its LayoutParams. attachToParent true needs a non-null
     * parent.
     */
    @NonNull
    public static KusViewEmptySearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kus_view_empty_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusViewEmptySearchBinding bind(@NonNull View rootView) {
        int id;
        // empty_title is looked up before empty_description. A miss jumps out of the block with
        // that id still in id, so only the first missing view is named.
        missingId: {
            id = R.id.empty_title;
            TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }
            id = R.id.empty_description;
            TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
            if (emptyDescription == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new KusViewEmptySearchBinding((LinearLayout) rootView, emptyTitle, emptyDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built from the resource name of the missing id, for example one ending in
        // id/empty_description.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
