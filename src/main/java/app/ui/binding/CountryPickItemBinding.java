/*
 * Gives typed access to the views of a list item layout: a ConstraintLayout root holding a
 * divider, a body text and a label text. inflate inflates the layout, optionally adds it to a
 * parent, and passes the new root to bind. bind finds each required child by id and throws with
 * the name of the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryPickItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Same object as root, because bind fills both fields from the root view itself rather than
     * from a child lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final BorderSeparatorView divider;

    @NonNull
    public final BodyTextView tvItem;

    @NonNull
    public final LabelTextView tvTitle;

    public CountryPickItemBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container,
            @NonNull BorderSeparatorView divider,
            @NonNull BodyTextView tvItem,
            @NonNull LabelTextView tvTitle) {
        this.root = root;
        this.container = container;
        this.divider = divider;
        this.tvItem = tvItem;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent may be null only when attachToParent is false, because the root is added to it
     * directly otherwise.
     */
    @NonNull
    public static CountryPickItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
        // than the item root, and bind must receive the item root.
        View root = inflater.inflate(LayoutIds.metamap_item_country_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryPickItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when control reaches the throw below it still holds the id of
        // the view that was absent.
        int id;
        // Each lookup is nested inside the previous one's success. The first null leaves this
        // block and skips the rest: with tvItem absent, id is ViewIds.tvItem at the throw and
        // tvTitle is never searched.
        missingId: {
            // The cast runs before any lookup, so a root of another class fails with
            // ClassCastException before any id is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = ViewIds.divider;
            BorderSeparatorView divider = (BorderSeparatorView) ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = ViewIds.tvItem;
                BodyTextView tvItem = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvItem != null) {
                    id = ViewIds.tvTitle;
                    LabelTextView tvTitle = (LabelTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        return new CountryPickItemBinding((ConstraintLayout) rootView, container, divider, tvItem,
                                tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
