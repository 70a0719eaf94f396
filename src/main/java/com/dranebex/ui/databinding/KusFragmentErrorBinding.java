// Generated-style view binding of layout/kus_fragment_error.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Binding for a LinearLayout root holding a Toolbar, an error ImageView and two TextViews for an
 * error title and description. Each field is non-null because bind refuses to build an instance
 * while any view is missing.
 */
public final class KusFragmentErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final TextView errorDescription;

    /**
     * Private, so bind is the single construction path.
     */
    private KusFragmentErrorBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView errorImage, @NonNull TextView errorTitle, @NonNull TextView errorDescription) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.errorImage = errorImage;
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching, so the root's layout params are not taken from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with false even when attachToParent is true, using the parent only for layout
        // params. The manual addView that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.kus_fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentErrorBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run in the order written, and each records its id first. The first null
        // breaks out with that id kept, so later views are not searched.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.error_image;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }
            id = R.id.error_title;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }
            id = R.id.error_description;
            TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
            if (errorDescription == null) {
                break missingId;
            }

            // Reached only when all four views exist. A root that is not a LinearLayout makes the
            // cast fail.
            return new KusFragmentErrorBinding((LinearLayout) rootView, toolbar, errorImage, errorTitle, errorDescription);
        }
        // For example, a layout missing only error_description passes three checks and ends with
        // the message "Missing required view with ID: " followed by the name ending in
        // ":id/error_description".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
